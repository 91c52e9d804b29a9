/*
 * Authenticated cipher whose stream cipher is ChaCha20, built from the key given to it.
 */
package app.ads2;

import java.security.InvalidKeyException;

public final class KeyedCipher extends AeadPoly1305Cipher {
    public KeyedCipher(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final StreamCipher createCipher(byte[] key, int i) throws InvalidKeyException {
        return new ChaCha20Cipher(key, i);
    }
}
