package app.ads2;

/** Utility class to encode/decode from UTF-8. */
public final class Utf8 {
  /**
   * UnsafeProcessor is chosen only when Unsafe is available with aligned access and the platform
   * is not Android; otherwise SafeProcessor is used.
   */
  public static final Utf8Processor processor =
      (UnsafeUtil.available && UnsafeUtil.aligned) && !PlatformDetector.isAndroid()
          ? new UnsafeProcessor()
          : new SafeProcessor();

  /** Returns true if the bytes from {@code index} up to {@code limit} are well-formed UTF-8. */
  public static boolean isWellFormed(byte[] bytes, int index, int limit) {
    // State 0 means no partial character is pending, both at the start and at the end.
    return processor.partialIsValidUtf8(/* state= */ 0, bytes, index, limit) == 0;
  }

  /**
   * Packs the pending bytes, from {@code index - 1} up to {@code limit}, into a UTF-8 validation
   * "state", or returns -1 if the byte sequence is irreparably malformed.
   */
  public static int partialState(byte[] bytes, int index, int limit) {
    // Requires index >= 1, and at most two bytes may remain after index; more throws
    // AssertionError.
    byte byte1 = bytes[index - 1];
    switch (limit - index) {
      case 0:
        // Only the byte before index is pending.
        return byte1 > (byte) 0xF4 ? -1 : byte1;
      case 1:
        return partial2(byte1, bytes[index]);
      case 2:
        return partial3(byte1, bytes[index], bytes[index + 1]);
      default:
        throw new AssertionError();
    }
  }

  /** Packs one pending byte into a state, or returns -1 if it is malformed. */
  public static int partial1(int byte1) {
    return byte1 > (byte) 0xF4 ? -1 : byte1;
  }

  /** Packs two pending bytes into a state, or returns -1 if they are malformed. */
  public static int partial2(int byte1, int byte2) {
    // Bytes are signed: (byte) 0xF4 is -12 and (byte) 0xBF is -65. So a lead must be 0x80 to 0xF4
    // and a continuation 0x80 to 0xBF; ASCII bytes fail both checks.
    return byte1 <= (byte) 0xF4 && byte2 <= (byte) 0xBF ? byte1 ^ (byte2 << 8) : -1;
  }

  /** Packs three pending bytes into a state, or returns -1 if they are malformed. */
  public static int partial3(int byte1, int byte2, int byte3) {
    if (byte1 <= (byte) 0xF4 && byte2 <= (byte) 0xBF && byte3 <= (byte) 0xBF) {
      return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
    return -1;
  }

  /** Returns the number of bytes the given sequence takes when encoded as UTF-8. */
  public static int encodedLength(CharSequence sequence) {
    int utf16Length = sequence.length();
    int utf8Length;
    int i;
    // Optimistically iterate over ASCII chars
    for (utf8Length = utf16Length, i = 0; i < utf16Length && sequence.charAt(i) < 0x80; i++) {}
    // Already iterated through all of sequence if all chars are ASCII
    // Add size of non ASCII chars
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // The shift gives 1 when c is above 0x7F and 0 otherwise. Example: c = 0xE9 makes 0x7F - c
        // negative, adding one extra byte for a two-byte char.
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // The rest may hold surrogate pairs, which the general loop checks.
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }
    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  /**
   * Returns only the bytes beyond one per char, counted from start; the caller adds them to
   * utf16Length.
   */
  private static int encodedLengthGeneral(CharSequence sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // Chars from 0x800 add two extra bytes. A valid surrogate pair adds 2 at its first char
        // and skips the second, giving 4 bytes for two chars.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            // A lone high or low surrogate throws, reporting its index.
            throw new UnpairedSurrogateException(i, utf16Length);
          }
          i++;
        }
      }
    }
    return utf8Length;
  }

  /**
   * Decodes the given bytes into a {@link String}.
   *
   * @param bytes the bytes that contain the string
   * @param offset offset to begin at
   * @param length number of bytes to decode
   * @return the decoded string
   * @throws SignalException if the byte sequence contains invalid UTF-8
   */
  public static String decodeUtf8(byte[] bytes, int offset, int length) throws SignalException {
    return processor.decode(bytes, offset, length);
  }
}
