/*
 * Copies a slice of a byte array into a new array; the iterator passed to the constructor is not
 * kept.
 */
package app.ads2;

import java.util.Arrays;

public final class ArrayCopier implements OffsetByteTransform {

    public ArrayCopier(final ByteStringIterator iterator) { }

    @Override
    public final byte[] transform(final byte[] byteArray, final int offset, final int length) {
        // With offset 2 and length 3 this returns bytes 2 through 4; a range past the array's end
        // is padded with zeros.
        return Arrays.copyOfRange(byteArray, offset, offset + length);
    }
}
