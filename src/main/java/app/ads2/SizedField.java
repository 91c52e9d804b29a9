package app.ads2;

/** A field value kept in its serialized form until read, whose size on the wire is known. */
public interface SizedField {
  int getSerializedSize();
}
