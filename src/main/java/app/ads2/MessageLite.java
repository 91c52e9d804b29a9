package app.ads2;

/** A protobuf message: its size and bytes on the wire (and, as SessionHandle, its default instance). */
public interface MessageLite extends SessionHandle {

  int getSerializedSize();

  ByteString toByteString();
}
