/*
 * Maps each protobuf field type to the Java type that holds its value and to its wire type number.
 */
package app.ads2;

/** The protobuf field types, each with the Java type that holds it and its wire type. */
public enum ProtoFieldType {
  /**
   * Wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 5 fixed 32-bit;
   * SFIXED32, for example, uses 5, four bytes.
   */
  DOUBLE(ProtoJavaType.DOUBLE, 1),
  FLOAT(ProtoJavaType.FLOAT, 5),
  INT64(ProtoJavaType.LONG, 0),
  UINT64(ProtoJavaType.LONG, 0),
  INT32(ProtoJavaType.INT, 0),
  FIXED64(ProtoJavaType.LONG, 1),
  FIXED32(ProtoJavaType.INT, 5),
  BOOL(ProtoJavaType.BOOLEAN, 0),
  STRING(ProtoJavaType.STRING, 2),
  GROUP(ProtoJavaType.MESSAGE, 3),
  MESSAGE(ProtoJavaType.MESSAGE, 2),
  BYTES(ProtoJavaType.BYTE_STRING, 2),
  UINT32(ProtoJavaType.INT, 0),
  ENUM(ProtoJavaType.ENUM, 0),
  SFIXED32(ProtoJavaType.INT, 5),
  SFIXED64(ProtoJavaType.LONG, 1),
  SINT32(ProtoJavaType.INT, 0),
  SINT64(ProtoJavaType.LONG, 0);

  public final ProtoJavaType javaType;
  public final int wireType;

  ProtoFieldType(ProtoJavaType javaType, int wireType) {
    this.javaType = javaType;
    this.wireType = wireType;
  }
}
