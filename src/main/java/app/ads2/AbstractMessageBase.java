package app.ads2;

/** Where protobuf wire bytes are written (WireOutputStream); ByteString.writeTo writes its bytes there. */
public abstract class AbstractMessageBase {}
