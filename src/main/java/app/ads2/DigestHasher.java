/*
 * Turns a space-separated string of numbers into a short byte sequence and returns the first four
 * bytes of its digest. Each word becomes an int through AdUtils.toInt, the packing depends on the
 * word count, and the digest is used only under the inherited lock.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import util.AdUtils;

public final class DigestHasher extends BaseHasher {
    public MessageDigest digest;

    @Override
    public final byte[] computeHash(String str) {
        byte[] bArr;
        byte[] bArr2;
        String[] split = str.split(" ");
        if (split.length == 1) {
            // A single word keeps all four bytes in little-endian order, e.g. 0x01020304 becomes
            // 04 03 02 01.
            int intValue = AdUtils.toInt(split[0]);
            ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            allocate.putInt(intValue);
            bArr2 = allocate.array();
        } else {
            // Up to four words are folded to two bytes each, longer input to one byte per word
            if (split.length < 5) {
                bArr = new byte[(split.length << 1)];
                for (int i = 0; i < split.length; i++) {
                    int intValue2 = AdUtils.toInt(split[i]);
                    // The high and low 16-bit halves are XORed and stored low byte first, e.g.
                    // 0x00010002 gives 1 ^ 2 = 3, stored as 03 00.
                    int i2 = ((int) ((intValue2 >> 16) ^ (65535 & intValue2))) & 65535;
                    byte[] bArr3 = {(byte) i2, (byte) (i2 >> 8)};
                    bArr[(i << 1)] = bArr3[0];
                    bArr[(i << 1) + 1] = bArr3[1];
                }
            } else {
                bArr = new byte[split.length];
                for (int i3 = 0; i3 < split.length; i3++) {
                    int intValue3 = AdUtils.toInt(split[i3]);
                    // All four bytes are XORed into one, e.g. 0x01020304 gives 1 ^ 2 ^ 3 ^ 4 = 4;
                    // the cast to byte drops any sign bits brought in by the shifts.
                    bArr[i3] = (byte) ((intValue3 >> 24) ^ (((intValue3 & 255) ^ ((intValue3 >> 8) & 255)) ^ ((intValue3 >> 16) & 255)));
                }
            }
            bArr2 = bArr;
        }
        this.digest = createDigest();
        synchronized (this.lock) {
            // When createDigest yields null the result is an empty array rather than an exception.
            if (this.digest == null) {
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(bArr2);
            byte[] digest2 = this.digest.digest();
            // Only the first four bytes of the digest are kept
            int min = Math.min(4, digest2.length);
            byte[] bArr4 = new byte[min];
            System.arraycopy(digest2, 0, bArr4, 0, min);
            return bArr4;
        }
    }
}
