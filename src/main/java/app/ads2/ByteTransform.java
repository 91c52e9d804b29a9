package app.ads2;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    /**
     * Applies a transformation on a byte array.
     * @param data The input data.
     * @return The transformed data.
     * @throws GeneralSecurityException If the transformation fails.
     */
    byte[] process(byte[] data) throws GeneralSecurityException;
}
