package app.ads2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable sequence of bytes (the protobuf bytes value): a flat array (LiteralByteString, a
 * slice of one) or a balanced concatenation of others (RopeByteString).
 */
public abstract class ByteString implements Iterable<Byte> {

  public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

  /** The cached hash code; 0 until computed. */
  public int hash = 0;

  public abstract byte byteAt(int index);

  /** byteAt without the bounds check. */
  public abstract byte internalByteAt(int index);

  public abstract int size();

  public final boolean isEmpty() {
    return size() == 0;
  }

  public ByteIterator2 byteIterator() {
    return new ByteStringIterator(this);
  }

  @Override
  public Iterator iterator() {
    return byteIterator();
  }

  public final ByteString substring(int beginIndex) {
    return substring(beginIndex, size());
  }

  public abstract ByteString substring(int beginIndex, int endIndex);

  /** The depth of the concatenation tree; 0 for a flat string. */
  public abstract int getDepth();

  public abstract boolean isBalanced();

  /** Copies without bounds checks. */
  public abstract void copyBytes(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

  /** Copies numberToCopy bytes from sourceOffset into target at targetOffset. */
  public final void copyInto(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    checkRange(sourceOffset, sourceOffset + numberToCopy, size());
    checkRange(targetOffset, targetOffset + numberToCopy, target.length);
    if (numberToCopy > 0) {
      copyBytes(target, sourceOffset, targetOffset, numberToCopy);
    }
  }

  public final byte[] toByteArray() {
    int size = size();
    if (size == 0) {
      return Charsets.EMPTY_BYTES;
    }
    byte[] result = new byte[size];
    copyBytes(result, 0, 0, size);
    return result;
  }

  /** Writes the bytes to the output. */
  public abstract void writeTo(AbstractMessageBase output) throws IOException;

  public abstract boolean isValidUtf8();

  /** The hash of length bytes from offset on, continued from h. */
  public abstract int partialHash(int h, int offset, int length);

  /** The UTF-8 validation state after length bytes from offset on, continued from state (0: complete). */
  public abstract int partialIsUtf8(int state, int offset, int length);

  public abstract String decodeString(Charset charset);

  public final String asString(Charset charset) {
    return size() == 0 ? "" : decodeString(charset);
  }

  public final String toStringUtf8() {
    return asString(Charsets.UTF_8);
  }

  /** A reader of the bytes as protobuf wire data. */
  public abstract CodedReader newCodedInputStream();

  @Override
  public abstract boolean equals(Object other);

  @Override
  public final int hashCode() {
    int h = hash;
    if (h == 0) {
      int size = size();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  @Override
  public final String toString() {
    return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
  }

  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    checkRange(offset, offset + size, bytes.length);
    byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteString(copy);
  }

  public static ByteString copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  public static ByteString copyFrom(String text, Charset charset) {
    return new LiteralByteString(text.getBytes(charset));
  }

  public static ByteString copyFromUtf8(String text) {
    return new LiteralByteString(text.getBytes(Charsets.UTF_8));
  }

  /** The byte strings one after the other, as a balanced rope. */
  public static ByteString copyFrom(Iterable<ByteString> byteStrings) {
    List<ByteString> list = new ArrayList<>();
    for (ByteString byteString : byteStrings) {
      list.add(byteString);
    }
    return list.isEmpty() ? EMPTY : balancedConcat(list, 0, list.size());
  }

  private static ByteString balancedConcat(List<ByteString> list, int start, int length) {
    if (length == 1) {
      return list.get(start);
    }
    int half = length >>> 1;
    return RopeByteString.concatenate(balancedConcat(list, start, half), balancedConcat(list, start + half, length - half));
  }

  /** Wraps the array without copying: the caller must not change it afterwards. */
  public static ByteString wrap(byte[] bytes) {
    return new LiteralByteString(bytes);
  }

  public static ChunkedByteOutput newOutput() {
    return new ChunkedByteOutput();
  }

  public final ByteString concat(ByteString other) {
    if (Integer.MAX_VALUE - size() < other.size()) {
      throw new IllegalArgumentException("ByteString would be too long: " + size() + "+" + other.size());
    }
    return RopeByteString.concatenate(this, other);
  }

  public static void checkIndex(int index, int size) {
    if ((index | (size - (index + 1))) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
      }
      throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
    }
  }

  /** Returns end - start; throws unless 0 <= start <= end <= size. */
  public static int checkRange(int startIndex, int endIndex, int size) {
    int length = endIndex - startIndex;
    if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
      if (startIndex < 0) {
        throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
      }
      if (endIndex < startIndex) {
        throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
      }
      throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
    }
    return length;
  }
}
