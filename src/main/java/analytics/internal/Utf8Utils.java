/*
 * UTF-8 helpers for byte arrays and char sequences. One codec, chosen when the class loads, backs
 * isValidUtf8. The partialState helpers fold the bytes of a multi-byte sequence cut off at a
 * buffer's limit into one int, or return -1 when those bytes are malformed. encodedLength counts
 * the bytes a CharSequence needs in UTF-8 without encoding it.
 */
package analytics.internal;

import app.ads2.UnsafeUtil;

public final class Utf8Utils {
    /**
     * The unsafe codec is used only when unsafe array operations are available and the platform is
     * not Android. Otherwise the portable codec is used.
     */
    public static final Utf8Codec processor = (UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS && UnsafeUtil.available && !PlatformDetector.isAndroid()) ? new UnsafeUtf8Codec() : new SafeUtf8Codec();

    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        return Utf8Utils.processor.encodeCodePoint(0, bArr, i, i2) == 0;
    }

    public static int partialState(byte[] bArr, int i, int i2) {
        // b is the lead byte at i - 1, and i2 - i counts how many bytes follow it before the
        // limit, from 0 to 2.
        byte b = bArr[i - 1];
        switch (i2 - i) {
            case 0:
                // Signed compare: a lead above -12, which includes every ASCII byte, gives -1.
                if (b > -12) {
                    return -1;
                }
                return b;
            case 1:
                byte b2 = bArr[i];
                // Continuation bytes are -65 or below as signed values. Anything higher gives -1.
                if (b > -12 || b2 > -65) {
                    return -1;
                }
                // Both bytes are folded into one int state using XOR and an 8-bit shift.
                return b ^ (b2 << 8);
            case 2:
                return partialStateThreeBytes(b, bArr[i], bArr[i + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int partialStateOneByte(int i) {
        // Applies the same lead-byte rule as partialState's first case.
        if (i > -12) {
            return -1;
        }
        return i;
    }

    public static int partialStateTwoBytes(int i, int i2) {
        // Applies the same lead and continuation rules as partialState's second case.
        if (i > -12 || i2 > -65) {
            return -1;
        }
        return i ^ (i2 << 8);
    }

    public static int partialStateThreeBytes(int i, int i2, int i3) {
        if (i > -12 || i2 > -65 || i3 > -65) {
            return -1;
        }
        // Folds the three bytes in at shifts of 0, 8 and 16.
        return (i2 << 8) ^ (i ^ (i3 << 16));
    }

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        int i2 = 0;
        // The ASCII prefix needs one byte per char, so the length alone covers it.
        while (i2 < length && charSequence.charAt(i2) < 128) {
            i2++;
        }
        int i3 = length;
        while (true) {
            if (i2 >= length) {
                break;
            }
            char charAt = charSequence.charAt(i2);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise. This adds the second
                // byte of a two-byte char without a branch.
                i3 += (127 - charAt) >>> 31;
                i2++;
            } else {
                // From the first char of 2048 or more, the rest of the sequence is counted into i
                // by this loop. The loop runs to the end, so the outer loop stops next.
                int length2 = charSequence.length();
                while (i2 < length2) {
                    char charAt2 = charSequence.charAt(i2);
                    if (charAt2 < 2048) {
                        i += (127 - charAt2) >>> 31;
                    } else {
                        // Chars of 2048 or more need three bytes: one already counted in length
                        // plus these two. A surrogate pair also adds two and skips its low half,
                        // giving four bytes for its two chars.
                        i += 2;
                        if ('\ud800' <= charAt2 && charAt2 <= 57343) {
                            if (Character.codePointAt(charSequence, i2) < 65536) {
                                // codePointAt returns the lone char when no valid low surrogate
                                // follows, so a result below 65536 means an unpaired surrogate.
                                throw new UnpairedSurrogateException(i2, length2);
                            }
                            i2++;
                        }
                    }
                    i2++;
                }
                i3 += i;
            }
        }
        // Example: "aé€" has length 3, é adds 1 and € adds 2, giving 6. A total below length can
        // only come from int overflow.
        if (i3 >= length) {
            return i3;
        }
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        // Adding 2^32 recovers the real count from the wrapped int for the message.
        sb.append(i3 + 4294967296L);
        throw new IllegalArgumentException(sb.toString());
    }
}
