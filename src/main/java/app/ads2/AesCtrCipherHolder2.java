/*
 * Gives each thread its own AES-CTR Cipher without padding, created lazily on first get(); lookup
 * failures surface as unchecked IllegalStateException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder2 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
