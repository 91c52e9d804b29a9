package app.ads2;

/** A protobuf message: its size and bytes on the wire. */
public interface MessageLite {

  int getSerializedSize();

  ByteString toByteString();
}
