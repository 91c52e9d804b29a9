/*
 * Decodes protocol buffer wire-format values from one byte array, between off and off+len as given
 * to the constructor. pos is the next byte to read and bufferSize the current read end. pushLimit
 * and popLimit narrow and restore that end for nested messages, moving the bytes beyond a limit
 * into bufferSizeAfterLimit. Varints take a fast path that decodes in place when at least ten
 * bytes remain, and otherwise a byte-by-byte path that checks bounds at each step. Reads that
 * would pass bufferSize throw a truncation error instead.
 */
package app.ads2;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoByteReader extends CodedReader {
  public final byte[] buffer;

  /**
   * Absolute limit on bytes read, counted from bufferStart; MAX_VALUE means no limit has been
   * pushed.
   */
  public int currentLimit = Integer.MAX_VALUE;

  public int bufferSize;

  /**
   * Bytes between the active limit and the real end of the data, kept out of bufferSize while that
   * limit holds.
   */
  public int bufferSizeAfterLimit;
  public int pos;
  /**
   * Most recent tag from readTag, or 0 at end of input; checkLastTagWas compares against it to
   * confirm group end tags.
   */
  public int lastTag;

  /**
   * Index of the first byte, so pos minus bufferStart gives the count of bytes read.
   */
  public int bufferStart;

  public ProtoByteReader(
      final byte[] buffer, final int off, final int len, boolean immutable, ReaderState state) {
    super(null);
    this.buffer = buffer;
    bufferSize = off + len;
    pos = off;
    bufferStart = off;
  }

  @Override
  public int readTag() throws IOException {
    // At the end of input, 0 is both returned and stored, which lets callers stop and makes a
    // later end-group check fail.
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }

    lastTag = readRawVarint32Value();
    // Field number 0 is invalid, so a tag whose bits above the low three are all zero, such as
    // 0x07, is rejected.
    if (lastTag >>> 3 == 0) {
      throw SignalException.invalidTag();
    }
    return lastTag;
  }

  @Override
  public void checkLastTagWas(final int value) throws SignalException {
    if (lastTag != value) {
      throw SignalException.invalidEndTag();
    }
  }

  @Override
  public boolean skipField(final int tag) throws IOException {
    // The low three bits of a tag hold its wire type.
    switch (tag & 7) {
      case 0:
        // With at least ten bytes left, the varint is skipped in place. A byte that is
        // non-negative as a signed byte, meaning its high bit is clear, ends it.
        if (bufferSize - pos >= 10) {
          int i = 0;
          for (; i < 10; i++) {
            if (buffer[pos++] >= 0) {
              return true;
            }
          }
          throw SignalException.malformedVarint();
        }
        // Near the end, readRawByte checks bounds on each byte. Ten bytes that all carry the
        // continuation bit are malformed.
        int i = 0;
        for (; i < 10; i++) {
          if (readRawByte() >= 0) {
            return true;
          }
        }
        throw SignalException.malformedVarint();
      case 1:
        skipRawBytes(8);
        return true;
      case 2:
        // Length-delimited values read a length varint and then skip that many bytes, failing if
        // fewer remain.
        skipRawBytes(readRawVarint32Value());
        return true;
      case 3:
        int endtag;
        // Start group: nested fields are skipped until the matching end-group tag makes skipField
        // return false, or until input ends.
        while ((endtag = readTag()) != 0) {
          if (!skipField(endtag)) {
            break;
          }
        }
        // The end tag must have the same field number with wire type 4. For tag 0x1B (field 3,
        // type 3) that is 0x1C. If input ended, lastTag is 0 and this throws.
        checkLastTagWas(tag >>> 3 << 3 | 4);
        return true;
      case 4:
        // End group returns false so that the enclosing start-group loop stops.
        return false;
      case 5:
        skipRawBytes(4);
        return true;
      default:
        throw SignalException.invalidWireType();
    }
  }

  @Override
  public int readInt32() throws IOException {
    return readRawVarint32Value();
  }

  @Override
  public int readFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  @Override
  public boolean readBool() throws IOException {
    // A full 64-bit varint is read, so any non-zero value is true, including one that needs more
    // than 32 bits.
    return readRawVarint64() != 0;
  }

  @Override
  public String readString() throws IOException {
    final int len = readRawVarint32Value();
    final String result;
    // The length must fit before bufferSize, so a pushed limit also caps it. The bytes are decoded
    // with Charsets.UTF_8 straight from the array.
    if (len > 0 && len <= bufferSize - pos) {
      result = new String(buffer, pos, len, Charsets.UTF_8);
      pos += len;
    } else {
      // Zero length gives the empty string. Negative lengths come from varints with bit 31 set,
      // and they raise a different error than lengths that run past the end.
      if (len == 0) {
        return "";
      }
      if (len < 0) {
        throw SignalException.negativeSize();
      }
      throw SignalException.truncatedMessage();
    }
    return result;
  }

  @Override
  public int readUInt32() throws IOException {
    return readRawVarint32Value();
  }

  @Override
  public int readEnum() throws IOException {
    return readRawVarint32Value();
  }

  @Override
  public int readSInt32() throws IOException {
    return CodedReader.decodeZigZag32(readRawVarint32Value());
  }

  @Override
  public int readSFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  @Override
  public long readInt64() throws IOException {
    return readRawVarint64();
  }

  @Override
  public long readUInt64() throws IOException {
    return readRawVarint64();
  }

  @Override
  public long readSInt64() throws IOException {
    return CodedReader.decodeZigZag64(readRawVarint64());
  }

  @Override
  public long readFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  @Override
  public long readSFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  @Override
  public String readStringRequireUtf8() throws IOException {
    final int len = readRawVarint32Value();
    final String result;
    if (len > 0 && len <= bufferSize - pos) {
      // Utf8.decodeUtf8 decodes here instead of the String constructor; the length checks match
      // readString.
      result = Utf8.decodeUtf8(buffer, pos, len);
      pos += len;
    } else {
      if (len == 0) {
        return "";
      }
      if (len <= 0) {
        throw SignalException.negativeSize();
      }
      throw SignalException.truncatedMessage();
    }
    return result;
  }

  @Override
  public double readDouble() throws IOException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public int getTotalBytesRead() {
    return pos - bufferStart;
  }

  @Override
  public float readFloat() throws IOException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  public byte readRawByte() throws IOException {
    // Throws rather than read past bufferSize, which already reflects any pushed limit.
    if (pos == bufferSize) {
      throw SignalException.truncatedMessage();
    }
    return buffer[pos++];
  }

  public int readRawVarint32Value() throws IOException {
    int tempPos = pos;

    // With no bytes left, the slow path runs and throws the truncation error.
    if (bufferSize == tempPos) {
      return (int) readRawVarint64SlowPath();
    }

    final byte[] local = buffer;
    int x;
    // A first byte below 0x80 is the whole value; for example, 0x05 gives 5.
    if ((x = local[tempPos++]) >= 0) {
      pos = tempPos;
      return x;
    } else if (bufferSize - tempPos < 9) {
      return (int) readRawVarint64SlowPath();
    } else if ((x ^= local[tempPos++] << 7) < 0) {
      x ^= (~0 << 7);
    } else if ((x ^= (local[tempPos++] << 14)) >= 0) {
      x ^= (~0 << 7) ^ (~0 << 14);
    } else if ((x ^= (local[tempPos++] << 21)) < 0) {
      x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
    } else {
      // The fifth byte supplies bits 28 to 31, and higher bits are dropped. If it continues, up to
      // five more bytes are consumed, so a ten-byte encoding of a negative int is accepted. If the
      // tenth byte also continues, the slow path rereads from pos and reports a malformed varint.
      int y = local[tempPos++];
      x ^= y << 28;
      x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
      if (y < 0
          && local[tempPos++] < 0
          && local[tempPos++] < 0
          && local[tempPos++] < 0
          && local[tempPos++] < 0
          && local[tempPos++] < 0) {
        return (int) readRawVarint64SlowPath();
      }
    }

    pos = tempPos;
    return x;
  }

  public long readRawVarint64() throws IOException {
    int tempPos = pos;

    if (bufferSize == tempPos) {
      return readRawVarint64SlowPath();
    }

    final byte[] local = buffer;
    long x;
    int y;

    if ((y = local[tempPos++]) >= 0) {
      pos = tempPos;
      return y;
    } else if (bufferSize - tempPos < 9) {
      return readRawVarint64SlowPath();
    } else if ((y ^= local[tempPos++] << 7) < 0) {
      x = y ^ (~0 << 7);
    } else if ((y ^= (local[tempPos++] << 14)) >= 0) {
      x = y ^ ((~0 << 7) ^ (~0 << 14));
    } else if ((y ^= (local[tempPos++] << 21)) < 0) {
      x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
    } else if ((x = y ^ ((long) local[tempPos++] << 28)) >= 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
    } else if ((x ^= ((long) local[tempPos++] << 35)) < 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
    } else if ((x ^= ((long) local[tempPos++] << 42)) >= 0L) {
      x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
    } else if ((x ^= ((long) local[tempPos++] << 49)) < 0L) {
      x ^=
          (~0L << 7)
              ^ (~0L << 14)
              ^ (~0L << 21)
              ^ (~0L << 28)
              ^ (~0L << 35)
              ^ (~0L << 42)
              ^ (~0L << 49);
    } else {
      x ^= ((long) local[tempPos++] << 56);
      x ^=
          (~0L << 7)
              ^ (~0L << 14)
              ^ (~0L << 21)
              ^ (~0L << 28)
              ^ (~0L << 35)
              ^ (~0L << 42)
              ^ (~0L << 49)
              ^ (~0L << 56);
      // The ninth byte's continuation bit lands on bit 63, and the masks leave it set, standing
      // for the tenth byte's low bit. The tenth byte is then read only to check that it ends the
      // varint; if it also continues, the slow path reports the error.
      if (x < 0L) {
        if (local[tempPos++] < 0L) {
          return readRawVarint64SlowPath();
        }
      }
    }
    pos = tempPos;
    return x;
  }

  public long readRawVarint64SlowPath() throws IOException {
    long result = 0;
    // Each byte adds its low seven bits at the next 7-bit offset, over at most ten bytes, and a
    // byte below 0x80 ends the value.
    for (int shift = 0; shift < 64; shift += 7) {
      final byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    // Ten bytes that all carry the continuation bit form a malformed varint.
    throw SignalException.malformedVarint();
  }

  public int readRawLittleEndian32() throws IOException {
    int p = pos;
    if ((bufferSize - p) < 4) {
      throw SignalException.truncatedMessage();
    }
    final byte[] buffer = this.buffer;
    pos = p + 4;
    // Least significant byte first: bytes 01 02 00 00 give 0x0201, which is 513.
    return (buffer[p] & 0xff)
        | ((buffer[p + 1] & 0xff) << 8)
        | ((buffer[p + 2] & 0xff) << 16)
        | ((buffer[p + 3] & 0xff) << 24);
  }

  public long readRawLittleEndian64() throws IOException {
    int p = pos;
    if ((bufferSize - p) < 8) {
      throw SignalException.truncatedMessage();
    }
    final byte[] buffer = this.buffer;
    pos = p + 8;
    return (buffer[p] & 0xffL)
        | ((buffer[p + 1] & 0xffL) << 8)
        | ((buffer[p + 2] & 0xffL) << 16)
        | ((buffer[p + 3] & 0xffL) << 24)
        | ((buffer[p + 4] & 0xffL) << 32)
        | ((buffer[p + 5] & 0xffL) << 40)
        | ((buffer[p + 6] & 0xffL) << 48)
        | ((buffer[p + 7] & 0xffL) << 56);
  }

  @Override
  public int pushLimit(int byteLimit) throws SignalException {
    if (byteLimit < 0) {
      throw SignalException.negativeSize();
    }
    // The limit is made absolute from bufferStart. A sum that overflows int turns negative and is
    // reported as truncation.
    byteLimit += getTotalBytesRead();
    if (byteLimit < 0) {
      throw SignalException.truncatedMessage();
    }
    final int oldLimit = currentLimit;
    // A new limit may only shrink the active one, which keeps nested messages inside their parent.
    if (byteLimit > oldLimit) {
      throw SignalException.truncatedMessage();
    }
    currentLimit = byteLimit;

    recomputeBufferSizeAfterLimit();

    // Callers keep the returned limit and pass it to popLimit once the nested message is read.
    return oldLimit;
  }

  public void recomputeBufferSizeAfterLimit() {
    // First restores the bytes hidden by the previous limit, then hides whatever lies beyond
    // currentLimit. Example: with bufferStart 0, 100 bytes of data and currentLimit 40,
    // bufferSizeAfterLimit becomes 60 and bufferSize becomes 40.
    bufferSize += bufferSizeAfterLimit;
    final int bufferEnd = bufferSize - bufferStart;
    if (bufferEnd > currentLimit) {
      bufferSizeAfterLimit = bufferEnd - currentLimit;
      bufferSize -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
  }

  @Override
  public void popLimit(final int oldLimit) {
    currentLimit = oldLimit;
    recomputeBufferSizeAfterLimit();
  }

  @Override
  public ByteString readBytes() throws IOException {
    final int size = readRawVarint32Value();
    // Zero length returns ByteString.EMPTY. A negative or too-large size falls through to the last
    // branch, which throws negativeSize or truncatedMessage.
    if (size > 0 && size <= (bufferSize - pos)) {
      final ByteString result = ByteString.copyFrom(buffer, pos, size);
      pos += size;
      return result;
    } else if (size == 0) {
      return ByteString.EMPTY;
    } else {
      byte[] bytes;
      if (size > 0 && size <= (bufferSize - pos)) {
        final int pos = this.pos;
        this.pos = pos + size;
        bytes = Arrays.copyOfRange(buffer, pos, pos + size);
      } else if (size > 0) {
        throw SignalException.truncatedMessage();
      } else if (size == 0) {
        bytes = Charsets.EMPTY_BYTES;
      } else {
        throw SignalException.negativeSize();
      }
      return ByteString.wrap(bytes);
    }
  }

  public void skipRawBytes(final int size) throws IOException {
    // A size of zero is accepted and moves nothing, and the end bound respects any pushed limit.
    if (size >= 0 && size <= (bufferSize - pos)) {
      pos += size;
      return;
    }

    if (size < 0) {
      throw SignalException.negativeSize();
    }
    throw SignalException.truncatedMessage();
  }

  @Override
  public boolean isAtEnd() throws IOException {
    // While a limit is pushed, this is true at that limit, not only at the end of the data.
    return pos == bufferSize;
  }
}
