/*
 * Adapts an InputStream to the CodedReader API. The constructor drains the whole stream into
 * memory, and every read method then delegates to a byte-array reader over those bytes. Because
 * the input is read eagerly, construction blocks until the stream ends, and memory grows with the
 * stream's length. The stream is not closed here. An IOException during the drain leaves the
 * constructor as an UncheckedIOException. Parse errors such as truncation surface later, as
 * IOException or SignalException, from the delegated calls.
 */
package app.ads2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A reader over a stream: the stream is read to its end first, then parsed as an array. */
public final class StreamDecoder extends CodedReader {
  private final ProtoByteReader reader;

  public StreamDecoder(InputStream input, int bufferSize) {
    // The base class gets no data; all reading goes through the delegate built below.
    super(null);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // bufferSize only sets the chunk size and must be positive: a negative size throws
    // NegativeArraySizeException, and with a zero-length buffer read returns 0, so -1 is never
    // reached.
    byte[] buffer = new byte[bufferSize];
    try {
      // Loops until read returns -1; reads that return fewer bytes than the buffer holds just
      // append what came.
      for (int n; (n = input.read(buffer)) != -1; ) {
        bytes.write(buffer, 0, n);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    byte[] data = bytes.toByteArray();
    // Covers the whole array, from offset 0 to its full length; the cast throws ClassCastException
    // if newInstance returns some other CodedReader kind.
    reader = (ProtoByteReader) CodedReader.newInstance(data, 0, data.length, true);
  }

  @Override public int readTag() throws IOException { return reader.readTag(); }
  @Override public void checkLastTagWas(int value) throws SignalException { reader.checkLastTagWas(value); }
  @Override public boolean skipField(int tag) throws IOException { return reader.skipField(tag); }
  @Override public double readDouble() throws IOException { return reader.readDouble(); }
  @Override public float readFloat() throws IOException { return reader.readFloat(); }
  @Override public long readUInt64() throws IOException { return reader.readUInt64(); }
  @Override public long readInt64() throws IOException { return reader.readInt64(); }
  @Override public int readInt32() throws IOException { return reader.readInt32(); }
  @Override public long readFixed64() throws IOException { return reader.readFixed64(); }
  @Override public int readFixed32() throws IOException { return reader.readFixed32(); }
  @Override public boolean readBool() throws IOException { return reader.readBool(); }
  @Override public String readString() throws IOException { return reader.readString(); }
  @Override public String readStringRequireUtf8() throws IOException { return reader.readStringRequireUtf8(); }
  @Override public ByteString readBytes() throws IOException { return reader.readBytes(); }
  @Override public int readUInt32() throws IOException { return reader.readUInt32(); }
  @Override public int readEnum() throws IOException { return reader.readEnum(); }
  @Override public int readSFixed32() throws IOException { return reader.readSFixed32(); }
  @Override public long readSFixed64() throws IOException { return reader.readSFixed64(); }
  @Override public int readSInt32() throws IOException { return reader.readSInt32(); }
  @Override public long readSInt64() throws IOException { return reader.readSInt64(); }
  /**
   * Limits and positions are counted from the first byte of the drained array, which is also the
   * first byte of the stream.
   */
  @Override public int pushLimit(int byteLimit) throws SignalException { return reader.pushLimit(byteLimit); }
  @Override public void popLimit(int oldLimit) { reader.popLimit(oldLimit); }
  /**
   * Counts the bytes the delegate has consumed, not the bytes drained from the stream; for
   * example, after a single one-byte tag this returns 1.
   */
  @Override public int getTotalBytesRead() { return reader.getTotalBytesRead(); }
  @Override public boolean isAtEnd() throws IOException { return reader.isAtEnd(); }
}
