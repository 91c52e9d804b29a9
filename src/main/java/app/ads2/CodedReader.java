package app.ads2;

import java.io.IOException;
import java.io.InputStream;

/** Reads protobuf wire data field by field (ProtoByteReader over an array, StreamDecoder over a stream). */
public abstract class CodedReader {

  public CodedReader(ReaderState unused) {}

  public static CodedReader newInstance(byte[] buffer) {
    return newInstance(buffer, 0, buffer.length, false);
  }

  public static CodedReader newInstance(byte[] buffer, int offset, int length, boolean immutable) {
    ProtoByteReader reader = new ProtoByteReader(buffer, offset, length, immutable, null);
    try {
      reader.pushLimit(length);
    } catch (SignalException e) {
      throw new IllegalArgumentException(e);
    }
    return reader;
  }

  public static CodedReader newInstance(InputStream input) {
    return new StreamDecoder(input, 4096);
  }

  /** The next field's tag, or 0 at the end of the input. */
  public abstract int readTag() throws IOException;

  public abstract void checkLastTagWas(int value) throws SignalException;

  /** Skips the field of the tag just read; false if it was an end-group tag. */
  public abstract boolean skipField(int tag) throws IOException;

  public abstract double readDouble() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract boolean readBool() throws IOException;

  public abstract String readString() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract ByteString readBytes() throws IOException;

  public abstract int readUInt32() throws IOException;

  public abstract int readEnum() throws IOException;

  public abstract int readSFixed32() throws IOException;

  public abstract long readSFixed64() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract long readSInt64() throws IOException;

  /** Limits reading to byteLimit more bytes; returns the limit to restore with popLimit. */
  public abstract int pushLimit(int byteLimit) throws SignalException;

  public abstract void popLimit(int oldLimit);

  public abstract int getTotalBytesRead();

  public abstract boolean isAtEnd() throws IOException;

  public static int decodeZigZag32(int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public static long decodeZigZag64(long n) {
    return (n >>> 1) ^ -(n & 1);
  }
}
