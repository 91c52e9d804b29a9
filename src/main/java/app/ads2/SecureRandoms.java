/*
 * Hands out new arrays of random bytes drawn from the thread-local SecureRandom in SECURE_RANDOM.
 */
package app.ads2;

import java.security.SecureRandom;

public final class SecureRandoms {
    public static final ThreadLocal<SecureRandom> SECURE_RANDOM = new SecureRandomThreadLocal();

    public static byte[] randomBytes(int size) {
        // A size of 0 gives an empty array; a negative size throws NegativeArraySizeException.
        byte[] currentNonce = new byte[size];
        SecureRandom secureRandom = SECURE_RANDOM.get();
        secureRandom.nextBytes(currentNonce);
        return currentNonce;
    }

}
