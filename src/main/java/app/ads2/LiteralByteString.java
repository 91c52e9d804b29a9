/*
 * Implements a byte string over a plain byte array, covering element access, equality, hashing,
 * UTF-8 checks, slicing, decoding and writing. Every array access adds getOffset(), which is 0
 * here, so the same logic serves a view that begins further into the array. Two instances are
 * compared byte by byte after cheap size and cached-hash checks, while other ByteString kinds
 * decide equality through their own equals.
 */
package app.ads2;

import java.io.IOException;
import java.nio.charset.Charset;

public class LiteralByteString extends FixedByteString {

  public final byte[] bytes;

  /**
   * Creates a {@code LiteralByteString} backed by the given array, without copying.
   *
   * @param bytes array to wrap
   */
  public LiteralByteString(byte[] bytes) {
    // Null is rejected at construction so later methods can index bytes without a check.
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  /**
   * Writes straight from the array. The output must be an ArrayWireOutputStream, or the cast fails
   * with ClassCastException.
   */
  @Override
  public final void writeTo(AbstractMessageBase output) throws IOException {
    ((WireOutputStream.ArrayWireOutputStream) output).writeRawBytes(bytes, getOffset(), size());
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    if (size() != ((ByteString) other).size()) {
      return false;
    }
    // Equal sizes of zero mean both strings are empty, so no bytes need comparing.
    if (size() == 0) {
      return true;
    }

    if (other instanceof LiteralByteString) {
      LiteralByteString otherAsLiteral = (LiteralByteString) other;
      // If we know the hash codes and they are not equal, we know the byte strings are not equal.
      int thisHash = hash;
      int thatHash = otherAsLiteral.hash;
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      return equalsRange((LiteralByteString) other, 0, size());
    } else {
      // For another ByteString kind, that type's equals decides, so both directions use the same
      // comparison.
      return other.equals(this);
    }
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    // Continues the running hash h over length bytes starting at offset within this string.
    return Charsets.partialHash(h, bytes, getOffset() + offset, length);
  }

  @Override
  public final int partialIsUtf8(int state, int offset, int length) {
    int index = getOffset() + offset;
    return Utf8.processor.partialIsValidUtf8(state, bytes, index, index + length);
  }

  @Override
  public final ByteString substring(int beginIndex, int endIndex) {
    // checkRange validates the bounds against size() and returns their difference.
    final int length = checkRange(beginIndex, endIndex, size());

    // An empty range returns the shared EMPTY instance instead of a zero-length slice.
    if (length == 0) {
      return ByteString.EMPTY;
    }

    return new ByteArraySlice(bytes, getOffset() + beginIndex, length);
  }

  /**
   * Compares the first length bytes of this string with length bytes of other starting at offset.
   * For offset 2 and length 3 it checks this[0..2] against other[2..4]. Bounds are checked only
   * against other.
   */
  @Override
  public final boolean equalsRange(ByteString other, int offset, int length) {
    if (length > other.size()) {
      throw new IllegalArgumentException("Length too large: " + length + size());
    }
    if (offset + length > other.size()) {
      throw new IllegalArgumentException(
          "Ran off end of other: " + offset + ", " + length + ", " + other.size());
    }

    if (other instanceof LiteralByteString) {
      LiteralByteString lbsOther = (LiteralByteString) other;
      byte[] thisBytes = bytes;
      byte[] otherBytes = lbsOther.bytes;
      final int thisLimit = getOffset() + length;
      for (int thisIndex = getOffset(), otherIndex = lbsOther.getOffset() + offset;
          (thisIndex < thisLimit);
          ++thisIndex, ++otherIndex) {
        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
      }
      return true;
    }

    // Other kinds are compared through substrings of both sides and equals.
    return other.substring(offset, offset + length).equals(substring(0, length));
  }

  public int getOffset() {
    return 0;
  }

  @Override
  public void copyBytes(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public final boolean isValidUtf8() {
    int offset = getOffset();
    // The checked range runs from getOffset() to getOffset() plus size(), so a view is checked
    // only over its own bytes.
    return Utf8.isWellFormed(bytes, offset, offset + size());
  }

  @Override
  public final String decodeString(Charset charset) {
    return new String(bytes, getOffset(), size(), charset);
  }

  @Override
  public final CodedReader newCodedInputStream() {
    return CodedReader.newInstance(bytes, getOffset(), size(), true);
  }
}
