package app.ads2;

import java.io.IOException;

/**
 * Reads a message's fields one tag at a time off a {@link CodedReader} (protobuf's
 * CodedInputStreamReader): {@link #readTag} keeps the whole tag in {@link #tag} and answers its
 * field number, or Integer.MAX_VALUE once the input ends.
 */
public final class InputReader {
  public final CodedReader input;
  public int tag;

  public InputReader(CodedReader input) {
    this.input = Preconditions.checkNotNull(input);
  }

  public int readTag() throws IOException {
    tag = input.readTag();
    return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
  }

  public long readVarint64() throws IOException {
    return input.readUInt64();
  }

  public long readFixed64() throws IOException {
    return input.readFixed64();
  }

  public int readFixed32() throws IOException {
    return input.readFixed32();
  }

  public ByteString readBytes() throws IOException {
    return input.readBytes();
  }
}
