package app.ads2;

/**
 * The Java type that holds a field's value, VOID first (protobuf's JavaType, whose ordinals
 * FieldKindSwitchMap's slots follow: STRING 6, BYTE_STRING 7, MESSAGE 9). WireFormat's own
 * JavaType, without VOID, is ProtoJavaType.
 */
public enum ValueKind {
  VOID,
  INT,
  LONG,
  FLOAT,
  DOUBLE,
  BOOLEAN,
  STRING,
  BYTE_STRING,
  ENUM,
  MESSAGE
}
