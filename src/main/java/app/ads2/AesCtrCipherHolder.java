/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, created lazily on first get, because a
 * Cipher instance holds mutable state.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw a checked exception, so the failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
