/*
 * Encodes and decodes UTF-8 with the JDK charset. Decoding first validates the bytes with its own
 * scanner, so malformed input throws instead of being replaced. The scanner checks each lead byte,
 * the sequence length it implies, and every continuation byte.
 */
package analytics.internal;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 through plain array code.
 */
public class SafeUtf8Codec extends Utf8Codec {

    @Override
    public String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception {
        // OR-ing the three values is negative when any one is, which catches a negative index, a
        // negative size or a range past the end in one test.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException("buffer length=" + bytes.length + ", index=" + index + ", size=" + size);
        }
        // Validation must come first, because new String silently substitutes malformed bytes.
        if (encodeCodePoint(0, bytes, index, index + size) != 0) {
            throw new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
        }
        return new String(bytes, index, size, StandardCharsets.UTF_8);
    }

    @Override
    public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        byte[] encoded = in.toString().getBytes(StandardCharsets.UTF_8);
        // Example: "é" encodes to 2 bytes, so a length of 1 fails before anything is written to
        // out.
        if (encoded.length > length) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + in + " at index " + (offset + length));
        }
        System.arraycopy(encoded, 0, out, offset, encoded.length);
        return offset + encoded.length;
    }

    /**
     * Checks bytes [index, limit) as UTF-8 after a partial sequence given by state (0: none).
     * Returns 0 when they end on a whole character, -1 when invalid, else the state of the
     * unfinished last character.
     */
    @Override
    public int encodeCodePoint(int state, byte[] bytes, int index, int limit) {
        // No partial state is carried into this scanner; any nonzero state is rejected.
        if (state != 0) {
            return -1;
        }
        while (index < limit) {
            int b = bytes[index++];
            if (b >= 0) {
                continue;
            }
            // As signed bytes, -16 and up need 3 continuation bytes, -32 to -17 need 2, and -62 to
            // -33 need 1. Stray continuation bytes and -64 or -63 give -1.
            int more = b >= -32 ? (b >= -16 ? 3 : 2) : (b >= -62 ? 1 : -1);
            // b > -12 rejects lead bytes from 0xF5 up, which would encode past U+10FFFF.
            if (more < 0 || b > -12) {
                return -1;
            }
            // Too few bytes remain for this character, so the partial state is reported instead of
            // failing.
            if (limit - index < more) {
                return Utf8Utils.partialState(bytes, index, limit);
            }
            int first = bytes[index];
            // first > -65 means the byte after the lead is not in 0x80..0xBF. A lead of 0xE0 needs
            // at least 0xA0 next, which excludes overlong forms. A lead of 0xED needs below 0xA0,
            // which excludes surrogates. The 4-byte check bounds the code point.
            if (first > -65 || more == 2 && (b == -32 && first < -96 || b == -19 && first >= -96)
                    || more == 3 && (((b << 28) + (first + 112)) >> 30) != 0) {
                return -1;
            }
            for (int i = 1; i < more; i++) {
                // The remaining continuation bytes only need to lie in 0x80..0xBF.
                if (bytes[index + i] > -65) {
                    return -1;
                }
            }
            index += more;
        }
        return 0;
    }
}
