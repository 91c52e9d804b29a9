/*
 * Sets the shared MessageCipher digest and always releases its init latch. Waiting threads are
 * released even when the lookup fails.
 */
package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestInitializer implements Runnable {
    public DigestInitializer(EmptyStubB stub) {
    }

    @Override
    public final void run() {
        // A NoSuchAlgorithmException is swallowed and leaves digestInstance unset. Any other
        // throwable counts down the latch before it is rethrown.
        try {
            MessageCipher.digestInstance = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
        } catch (Throwable th) {
            MessageCipher.initLatch.countDown();
            throw th;
        }
        MessageCipher.initLatch.countDown();
    }
}
