package app.ads2;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base class for buffering content to an underlying
 * implementation.
 */
public abstract class WireOutputStream extends AbstractMessageBase {

  public static final Logger LOGGER = Logger.getLogger(WireOutputStream.class.getName());

  /**
   * The unchecked UnsafeUtil write paths below are taken only when this is true, and only after a
   * spaceLeft() check.
   */
  public static final boolean ARE_SPEED_PATHS_ENABLED =
      UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS;

  public MessageBuilder unknownFields;

  public WireOutputStream(AccessMarker marker) {
  }

  /**
   * Obtain the space left in the buffer.
   *
   * @return Size of space left in the buffer.
   */
  public abstract int spaceLeft();

  /**
   * Write a single byte to the current position.
   */
  public abstract void writeRawByte(byte value) throws IOException;

  /**
   * Write an {@code int32} field, including tag, to the stream.
   *
   * @param fieldNumber The field number to write for this field.
   * @param value The value of this field to write.
   *
   * @throws IOException If an error occurs during writing.
   */
  public abstract void writeInt32(int fieldNumber, int value) throws IOException;

  /**
   * Write a {@code uint64} field to the stream.
   */
  public abstract void writeUInt64NoTag(long value) throws IOException;

  /**
   * Write a {@code uint32} field to the stream.
   */
  public abstract void writeUInt32NoTag(final int value) throws IOException;

  /**
   * Write a {@code fixed32} field to the stream.
   */
  public abstract void writeFixed32NoTag(final int value) throws IOException;

  /**
   * Write a {@code fixed64} field to the stream.
   */
  public abstract void writeFixed64NoTag(final long value) throws IOException;

  // -----------------------------------------------------------------

  /** Compute the number of bytes that would be needed to encode a tag. */
  public static int computeTagSize(final int fieldNumber) {
    // The low three bits of a tag hold the wire type, so they never change its varint length.
    // Field 15 gives 120, which is one byte; field 16 gives 128, which is two bytes.
    return computeUInt32SizeNoTag(fieldNumber << 3);
  }

  /**
   * Length of a varint that carries seven bits per byte, with the value read as unsigned. 127
   * needs 1 byte, 300 needs 2, and any negative int needs 5.
   */
  public static int computeUInt32SizeNoTag(final int value) {
    if ((value & (0xffffffff <<  7)) == 0) {
      return 1;
    }
    if ((value & (0xffffffff << 14)) == 0) {
      return 2;
    }
    if ((value & (0xffffffff << 21)) == 0) {
      return 3;
    }
    if ((value & (0xffffffff << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  /**
   * Length of an unsigned 64-bit varint. The remaining cases are found by halving the range. For
   * example, 1L << 35 passes the first test, is shifted down to 128 and ends at 6 bytes.
   */
  public static int computeUInt64SizeNoTag(long value) {
    // handle two popular special cases up front ...
    if ((value & (~0L << 7)) == 0L) {
      // ... leaves us with 8 remaining, which we can divide and conquer
      return 1;
    }
    // A negative value has bit 63 set, so all 64 bits are encoded and need 10 bytes.
    if (value < 0L) {
      return 10;
    }
    int n = 2;
    // Any bit at position 35 or above means at least 6 bytes. Shifting by 28 lets the next tests
    // reuse the same small thresholds.
    if ((value & (~0L << 35)) != 0L) {
      n += 4;
      value >>>= 28;
    }
    if ((value & (~0L << 21)) != 0L) {
      n += 2;
      value >>>= 14;
    }
    if ((value & (~0L << 14)) != 0L) {
      n += 1;
    }
    return n;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeBoolSize(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeBoolSizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode a
   * {@code bool} field. */
  public static int computeBoolSizeNoTag() {
    return 1;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeFixed32Size(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeFixed32SizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode a
   * {@code fixed32} field. */
  public static int computeFixed32SizeNoTag() {
    return 4;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeFixed64Size(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeFixed64SizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode a
   * {@code fixed64} field. */
  public static int computeFixed64SizeNoTag() {
    return 8;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeFloatSize(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeFloatSizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode a
   * {@code float} field. */
  public static int computeFloatSizeNoTag() {
    return 4;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeDoubleSize(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeDoubleSizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode a
   * {@code double} field. */
  public static int computeDoubleSizeNoTag() {
    return 8;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeEnumSize(final int fieldNumber, final int value) {
    // Enum values are sized as int32, so a negative enum value costs 10 bytes plus the tag.
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeSFixed32Size(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeSFixed32SizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode an
   * {@code sfixed32} field. */
  public static int computeSFixed32SizeNoTag() {
    return 4;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeSFixed64Size(final int fieldNumber) {
    return computeTagSize(fieldNumber) + computeSFixed64SizeNoTag();
  }

  /** Compute the number of bytes that would be needed to encode an
   * {@code sfixed64} field. */
  public static int computeSFixed64SizeNoTag() {
    return 8;
  }

  /**
   * Compute the number of bytes that would be needed to encode an
   * {@code int32} field.
   */
  public static int computeInt32SizeNoTag(final int value) {
    // Only non-negative values get the short unsigned length. For example, -1 takes 10 bytes, not
    // 5, to match the 64-bit write in writeInt32NoTag.
    if (value >= 0) {
      return computeUInt32SizeNoTag(value);
    } else {
      // Must sign-extend.
      return 10;
    }
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeMessageSize(
      final MessageLite value, final Schema schema) {
    int size;
    // value must be both a SizeMemoMessage and a SizedMessage, or the casts throw. A memoized size
    // of -1 means not yet computed; the computed size is stored back so later calls skip the
    // schema.
    SizeMemoMessage sizeMemo = (SizeMemoMessage) value;
    size = ((SizedMessage) sizeMemo).memoizedSize;
    if (size == -1) {
      size = schema.getSerializedSize(sizeMemo);
      ((SizedMessage) sizeMemo).memoizedSize = size;
    }
    // Length prefix plus body. For example, a 200-byte message costs 2 + 200 = 202.
    return computeUInt32SizeNoTag(size) + size;
  }

  /** Compute the number of bytes that would be needed to encode a field. */
  public static int computeInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  /** Start and end tag plus the message's own size, with no length prefix. */
  @Deprecated
  public static int computeTaggedMessageSize(
      final int fieldNumber, final MessageLite value, final Schema schema) {
    // Counts the field tag twice, once for the start tag and once for the end tag, and adds no
    // length prefix. The memoized size is read and filled in as in computeMessageSize.
    int tagSize = computeTagSize(fieldNumber) * 2;
    SizeMemoMessage sizeMemo = (SizeMemoMessage) value;
    int size = ((SizedMessage) sizeMemo).memoizedSize;
    if (size == -1) {
      size = schema.getSerializedSize(sizeMemo);
      ((SizedMessage) sizeMemo).memoizedSize = size;
    }
    return tagSize + size;
  }

  /** Compute the number of bytes that would be needed to encode an int32 field. */
  public static int computeUInt32Size(final int fieldNumber, final int value) {
    // The value is sized as unsigned, so a negative value takes 5 bytes here.
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  public static int computeUInt64Size(final int fieldNumber, final long value) {
    return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
  }

  public static int computeStringSize(final int fieldNumber, final String value) {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  @Deprecated
  public static int computeLegacyMessageSize(final MessageLite value) {
    // Body size only; no tag and no length prefix are included.
    return value.getSerializedSize();
  }

  public static int computeBytesSize(final int fieldNumber, final ByteString value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeByteArraySizeNoTag(final byte[] value) {
    int length = value.length;
    return computeUInt32SizeNoTag(length) + length;
  }

  public static int computeMessageSizeNoTag(final MessageLite value) {
    int size = value.getSerializedSize();
    return computeUInt32SizeNoTag(size) + size;
  }

  public static int computeSizedFieldSizeNoTag(final SizedField value) {
    int size = value.getSerializedSize();
    return computeUInt32SizeNoTag(size) + size;
  }

  public static int computeSInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeSInt32SizeNoTag(value);
  }

  public static int computeSInt64Size(final int fieldNumber, final long value) {
    return computeTagSize(fieldNumber) + computeSInt64SizeNoTag(value);
  }

  public static int computeBytesSizeNoTag(final ByteString value) {
    int size = value.size();
    return computeUInt32SizeNoTag(size) + size;
  }

  /**
   * When Utf8.encodedLength rejects an unpaired surrogate, the size is taken from String.getBytes.
   * That is also what writeStringNoTag writes in that case, so the size and the write agree.
   */
  public static int computeStringSizeNoTag(final String value) {
    final int length;
    try {
      length = Utf8.encodedLength(value);
    } catch (UnpairedSurrogateException e) {
      final byte[] bytes = value.getBytes(Charsets.UTF_8);
      return computeUInt32SizeNoTag(bytes.length) + bytes.length;
    }
    return computeUInt32SizeNoTag(length) + length;
  }

  public static int computeSInt32SizeNoTag(final int value) {
    // ZigZag keeps small negative numbers short: -1 becomes 1 and takes 1 byte instead of 5.
    return computeUInt32SizeNoTag(zigZagEncode32(value));
  }

  public static int computeSInt64SizeNoTag(final long value) {
    return computeUInt64SizeNoTag(zigZagEncode64(value));
  }

  /**
   * Maps 0, -1, 1, -2 to 0, 1, 2, 3. n >> 31 is all ones for negative n and zero otherwise.
   */
  public static int zigZagEncode32(final int n) {
    // Note:  the right-shift must be arithmetic
    return (n << 1) ^ (n >> 31);
  }

  public static long zigZagEncode64(final long n) {
    // Note:  the right-shift must be arithmetic
    return (n << 1) ^ (n >> 63);
  }

  public static int computeInt64Size(final int fieldNumber, final long value) {
    // Gives the same result as computeUInt64Size; negative int64 values take 10 bytes plus the
    // tag.
    int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
    return computeUInt64SizeNoTag(value) + tagSize;
  }

  /** Create a new WireOutputStream writing to the given byte array. */
  public static WireOutputStream newInstance(final byte[] flatArray) {
    // The stream starts at offset 0 and may use the whole array. A null array throws
    // NullPointerException from flatArray.length.
    return new ArrayWireOutputStream(flatArray, flatArray.length);
  }

  public WireOutputStream() {
  }

  public abstract void writeInt32NoTag(int value) throws IOException;

  /**
   * An {@code OutOfSpaceException} indicates that a {@code WireOutputStream} ran
   * out of space in its target buffer.
   */
  public static final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message, Throwable cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }

    public OutOfSpaceException(Throwable cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
  }

  /**
   * An {@code WireOutputStream} implementation that writes directly to a flat
   * {@code byte} array.
   */
  public static final class ArrayWireOutputStream extends WireOutputStream {
    /**
     * position is the next write index and starts at 0. limit is the length given to the
     * constructor.
     */
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayWireOutputStream(byte[] buffer, int length) {
      super(null);
      if (buffer == null) {
        throw new NullPointerException("buffer");
      } else if ((0 | length | (buffer.length - length)) < 0) {
        throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, 0, length));
      }
      this.buffer = buffer;
      this.position = 0;
      this.limit = length;
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
      // Negative values go through the 64-bit path and take 10 bytes, matching
      // computeInt32SizeNoTag.
      if (value >= 0) {
        writeUInt32NoTag(value);
      } else {
        // Must sign-extend.
        writeUInt64NoTag(value);
      }
    }

    /** Encode and write a tag. */
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
      // wireType must fit in the low three bits, or it would change the field number bits.
      writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    /** Write a {@code uint32} field, including tag, to the stream. */
    public final void writeUInt32(final int fieldNumber, final int value) throws IOException {
      // Wire type 0 is varint.
      writeUInt32NoTag(fieldNumber << 3 | 0);
      writeUInt32NoTag(value);
    }

    /** Write a {@code bytes} field, including tag, to the stream. */
    public final void writeBytesWithTag(final int fieldNumber, final ByteString value)
        throws IOException {
      // Wire type 2 is length-delimited: the length prefix comes first, then the bytes.
      writeUInt32NoTag(fieldNumber << 3 | 2);
      writeBytesNoTag(value);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
      writeUInt32NoTag(fieldNumber << 3 | 0);
      if (value >= 0) {
        writeUInt32NoTag(value);
      } else {
        // Must sign-extend.
        writeUInt64NoTag(value);
      }
    }

    /** Write a {@code bytes} field to the stream. */
    public final void writeBytesNoTag(ByteString value) throws IOException {
      // The prefix is the byte count; after it, value copies its bytes into this same stream.
      writeUInt32NoTag(value.size());
      value.writeTo(this);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
      // Ten bytes is the longest 64-bit varint, so with that much room the unchecked puts cannot
      // pass limit. Each byte carries seven low bits, with 0x80 set on all but the last; 300 is
      // written as 0xAC 0x02.
      if (ARE_SPEED_PATHS_ENABLED && spaceLeft() >= 10) {
        for (; (value & ~0x7FL) != 0L; value >>>= 7) {
          UnsafeUtil.putByte(buffer, position++, (byte) (((int) value & 0x7F) | 0x80));
        }
        UnsafeUtil.putByte(buffer, position++, (byte) value);
        return;
      }
      // Checked path: an array bounds failure becomes OutOfSpaceException, and bytes already
      // written for this value stay in the buffer.
      while (true) {
        try {
          if ((value & ~0x7FL) == 0) {
            buffer[position++] = (byte) value;
            return;
          } else {
            buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
            value >>>= 7;
          }
        } catch (IndexOutOfBoundsException cause) {
          throw new OutOfSpaceException(
              String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), cause);
        }
      }
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
      // Five bytes is the longest 32-bit varint. This unrolled path is also skipped on Android,
      // which uses the checked loop instead.
      if (ARE_SPEED_PATHS_ENABLED && !PlatformDetector.isAndroid() && spaceLeft() >= 5) {
        if ((value & ~0x7F) == 0) {
          UnsafeUtil.putByte(buffer, position++, (byte) value);
          return;
        }
        UnsafeUtil.putByte(buffer, position++, (byte) (value | 0x80));
        value >>>= 7;
        if ((value & ~0x7F) == 0) {
          UnsafeUtil.putByte(buffer, position++, (byte) value);
          return;
        }
        UnsafeUtil.putByte(buffer, position++, (byte) (value | 0x80));
        value >>>= 7;
        if ((value & ~0x7F) == 0) {
          UnsafeUtil.putByte(buffer, position++, (byte) value);
          return;
        }
        UnsafeUtil.putByte(buffer, position++, (byte) (value | 0x80));
        value >>>= 7;
        if ((value & ~0x7F) == 0) {
          UnsafeUtil.putByte(buffer, position++, (byte) value);
          return;
        }
        UnsafeUtil.putByte(buffer, position++, (byte) (value | 0x80));
        // After three shifts, this last byte holds the top four bits of the original value, so it
        // never needs a continuation bit.
        UnsafeUtil.putByte(buffer, position++, (byte) (value >>> 7));
      } else {
        while (true) {
          try {
            if ((value & ~0x7F) == 0) {
              buffer[position++] = (byte) value;
              return;
            } else {
              buffer[position++] = (byte) (((value | 0x80)) & 0xFF);
              value >>>= 7;
            }
          } catch (IndexOutOfBoundsException cause) {
            throw new OutOfSpaceException(
                String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), cause);
          }
        }
      }
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
      try {
        buffer[position++] = value;
      } catch (IndexOutOfBoundsException cause) {
        throw new OutOfSpaceException(
            String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), cause);
      }
    }

    /** Write part of a byte array to the stream. */
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
      try {
        // System.arraycopy checks bounds before copying, so on failure nothing is copied and
        // position is unchanged.
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
      } catch (IndexOutOfBoundsException cause) {
        throw new OutOfSpaceException(
            String.format("Pos: %d, limit: %d, len: %d", position, limit, length), cause);
      }
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
      try {
        // Little-endian, low byte first: 0x01020304 is written as 04 03 02 01.
        buffer[position++] = (byte) (value & 0xFF);
        buffer[position++] = (byte) ((value >> 8) & 0xFF);
        buffer[position++] = (byte) ((value >> 16) & 0xFF);
        buffer[position++] = (byte) (value >>> 24);
      } catch (IndexOutOfBoundsException cause) {
        throw new OutOfSpaceException(
            String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), cause);
      }
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
      try {
        buffer[position++] = (byte) (value & 0xFF);
        buffer[position++] = (byte) ((value >> 8) & 0xFF);
        buffer[position++] = (byte) ((value >> 16) & 0xFF);
        buffer[position++] = (byte) ((value >> 24) & 0xFF);
        buffer[position++] = (byte) ((value >> 32) & 0xFF);
        buffer[position++] = (byte) ((value >> 40) & 0xFF);
        buffer[position++] = (byte) ((value >> 48) & 0xFF);
        buffer[position++] = (byte) (value >> 56);
      } catch (IndexOutOfBoundsException cause) {
        throw new OutOfSpaceException(
            String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), cause);
      }
    }

    /** Write a {@code string} field to the stream. */
    public final void writeStringNoTag(String value) throws IOException {
      // Saved so the length prefix can be filled in after encoding, and so a failed attempt can be
      // rolled back.
      final int oldPosition = position;
      try {
        // UTF-8 byte length of the string is at least its UTF-16 code unit length (value.length()),
        // and at most 3 times of it. We take advantage of this in both branches below.
        final int maxLength = value.length() * 3;
        final int maxLengthVarIntSize = computeUInt32SizeNoTag(maxLength);
        final int minLengthVarIntSize = computeUInt32SizeNoTag(value.length());
        // If the prefix size is the same for the shortest and longest possible UTF-8 length, the
        // string is encoded first into the space after a reserved prefix. For example, 40 chars
        // gives 40 and 120, both 1 byte. With 50 chars, 50 and 150 need 1 and 2 bytes, so the
        // exact length is computed first.
        if (minLengthVarIntSize == maxLengthVarIntSize) {
          position = oldPosition + minLengthVarIntSize;
          final int newPosition = Utf8.processor.encode(value, buffer, position, spaceLeft());
          // Back up to the reserved slot, which the prefix fits exactly, then jump to the end of
          // the encoded string.
          position = oldPosition;
          final int length = newPosition - oldPosition - minLengthVarIntSize;
          writeUInt32NoTag(length);
          position = newPosition;
        } else {
          final int length = Utf8.encodedLength(value);
          writeUInt32NoTag(length);
          position = Utf8.processor.encode(value, buffer, position, spaceLeft());
        }
      } catch (UnpairedSurrogateException e) {
        // Discard whatever was written for this string, then write the String.getBytes output,
        // matching computeStringSizeNoTag's fallback.
        position = oldPosition;
        LOGGER.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
            "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
        final byte[] bytes = value.getBytes(Charsets.UTF_8);
        try {
          writeUInt32NoTag(bytes.length);
          writeRawBytes(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException cause) {
          throw new OutOfSpaceException(cause);
        } catch (OutOfSpaceException outOfSpace) {
          throw outOfSpace;
        }
      } catch (IndexOutOfBoundsException cause) {
        // Bounds failures during encoding are reported as OutOfSpaceException.
        throw new OutOfSpaceException(cause);
      }
    }

    @Override
    public final int spaceLeft() {
      // Measured against limit, not buffer.length.
      return limit - position;
    }
  }
  // -----------------------------------------------------------------
}
