/*
 * ChaCha20 variant that takes a 12-byte nonce and builds the 16-word initial state from the key,
 * the counter and the nonce.
 */
package app.ads2;

import java.security.InvalidKeyException;

/**
 * A ChaCha20 cipher with a 96-bit nonce
 */
public final class ChaCha20Cipher extends ChaCha20Base {

    public ChaCha20Cipher(byte[] key, int initialCounter)
            throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }

    /**
     * @param nonce 3 ints
     */
    @Override
    public final int[] createInitialState(int[] nonce, int initialCounter) {
        if (nonce.length != 3) {
            throw new IllegalArgumentException(String.format(
                    "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length << 5));
        }
        int[] state = new int[16];
        initState(state, key);
        // Word 12 holds the block counter and words 13 to 15 hold the three nonce words.
        state[12] = initialCounter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);
        return state;
    }
}
