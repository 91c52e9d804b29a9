/*
 * Validates, decodes and encodes UTF-8 over byte arrays. partialIsValidUtf8 first finishes a
 * character that an earlier chunk left incomplete, whose leading bytes are packed into the state
 * int, and then hands the rest to validateFrom. Both return 0 when the input ends on a character
 * boundary, -1 on a malformed sequence, or a packed state for a trailing partial character. decode
 * accepts only input that validates to 0. encode writes the text straight into the caller's array
 * and returns the next free index.
 */
package app.ads2;

/** UTF-8 over byte arrays with plain array reads and writes. */
public class SafeProcessor extends Utf8Processor {

  @Override
  public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
    // A nonzero state holds the leading bytes of a character cut off at the end of the previous
    // chunk. With no new bytes, the state is passed back unchanged.
    if (state != 0) {
      if (index >= limit) {
        return state;
      }
      // The low byte of the state is the lead byte. As a Java byte it is negative, so the signed
      // comparisons against (byte) 0xE0 and (byte) 0xF0 sort it into the 2-, 3- and 4-byte forms.
      int byte1 = (byte) state;
      if (byte1 < (byte) 0xE0) {
        // A lead below 0xC2 would start an overlong two-byte form. As signed bytes, continuation
        // bytes 0x80..0xBF are -128..-65, so > (byte) 0xBF rejects every other value.
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else if (byte1 < (byte) 0xF0) {
        int byte2 = (byte) ~(state >> 8);
        // When the state yields no second byte, it is read from the input. If that uses up the
        // input, the bytes are packed back into a state.
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            return Utf8.partial2(byte1, byte2);
          }
        }
        // Rejects E0 followed by less than 0xA0, which is overlong, and ED followed by 0xA0 or
        // more, which would encode surrogate code points.
        if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else {
        int byte2 = (byte) ~(state >> 8);
        int byte3 = 0;
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            return Utf8.partial2(byte1, byte2);
          }
        } else {
          byte3 = (byte) (state >> 16);
        }
        if (byte3 == 0) {
          byte3 = bytes[index++];
          if (index >= limit) {
            return Utf8.partial3(byte1, byte2, byte3);
          }
        }
        // One shift test covers both range checks. The result is zero only for U+10000..U+10FFFF:
        // F0 90 gives 0 + 0, so it passes. F0 80 gives -16 >> 30 = -1, which is overlong. F4 90
        // gives 0x40000000 >> 30 = 1, which is above U+10FFFF.
        if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
            || byte3 > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      }
    }
    // Once the carried-over character is complete, validation continues from index with no state.
    return validateFrom(bytes, index, limit);
  }

  private static int validateFrom(byte[] bytes, int index, int limit) {
    while (true) {
      int byte1;
      // Skips ASCII bytes, which are non-negative as Java bytes. Reaching limit here means the
      // input ended on a boundary, so the result is 0.
      do {
        if (index >= limit) {
          return 0;
        }
      } while ((byte1 = bytes[index++]) >= 0);
      if (byte1 < (byte) 0xE0) {
        if (index >= limit) {
          // The input ends right after a two-byte lead, so the lead alone is returned as a packed
          // partial state.
          return Utf8.partial1(byte1);
        }
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else if (byte1 < (byte) 0xF0) {
        // Too few bytes remain for the whole three-byte form, as with the four-byte check below,
        // so Utf8.partialState packs what is left.
        if (index >= limit - 1) {
          return Utf8.partialState(bytes, index, limit);
        }
        int byte2 = bytes[index++];
        if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else {
        if (index >= limit - 2) {
          return Utf8.partialState(bytes, index, limit);
        }
        int byte2 = bytes[index++];
        if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
            || bytes[index++] > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      }
    }
  }

  @Override
  public final String decode(byte[] bytes, int offset, int length) throws SignalException {
    // OR-ing the three values is negative if any one of them is. This catches a negative offset, a
    // negative length or a range past the array's end in one test, e.g. array 10, offset 8, size 4
    // gives -2.
    if ((offset | length | (bytes.length - offset - length)) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
    }
    // Any nonzero result counts as invalid, including a partial state from a truncated final
    // character.
    if (partialIsValidUtf8(0, bytes, offset, offset + length) != 0) {
      throw SignalException.invalidUtf8();
    }
    return new String(bytes, offset, length, Charsets.UTF_8);
  }

  @Override
  public final int encode(CharSequence text, byte[] bytes, int offset, int length) {
    int textLength = text.length();
    int position = offset;
    int limit = offset + length;
    for (int i = 0; i < textLength; i++) {
      char c = text.charAt(i);
      // Each branch also checks room: a char is written only if all its bytes fit before limit.
      // Otherwise control falls through to the final else.
      if (c < 0x80 && position < limit) {
        bytes[position++] = (byte) c;
      } else if (c < 0x800 && position <= limit - 2) {
        bytes[position++] = (byte) (0xC0 | (c >>> 6));
        bytes[position++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && position <= limit - 3) {
        bytes[position++] = (byte) (0xE0 | (c >>> 12));
        bytes[position++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        bytes[position++] = (byte) (0x80 | (0x3F & c));
      } else if (position <= limit - 4) {
        char low;
        // A surrogate must pair with the next char. The pair is read together, advancing i, and is
        // written as one four-byte code point.
        if (i + 1 == textLength || !Character.isSurrogatePair(c, low = text.charAt(++i))) {
          throw new UnpairedSurrogateException(i - 1, textLength);
        }
        int codePoint = Character.toCodePoint(c, low);
        bytes[position++] = (byte) (0xF0 | (codePoint >>> 18));
        bytes[position++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        bytes[position++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        bytes[position++] = (byte) (0x80 | (0x3F & codePoint));
      } else {
        // When there is no room left, an unpaired surrogate is still reported as such before the
        // out-of-bounds error.
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE
            && (i + 1 == textLength || !Character.isSurrogatePair(c, text.charAt(i + 1)))) {
          throw new UnpairedSurrogateException(i, textLength);
        }
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
      }
    }
    // The index just past the last byte written, not a count of bytes.
    return position;
  }
}
