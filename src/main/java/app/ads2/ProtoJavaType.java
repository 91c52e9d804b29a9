package app.ads2;

/** The Java types that hold protobuf field values. */
public enum ProtoJavaType {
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
