/*
 * XChaCha20 stream cipher. It derives a subkey with HChaCha20 from the key and the first 128 bits
 * of the 192-bit nonce. It then builds a ChaCha20 block state from that subkey, the block counter
 * and the last 64 bits of the nonce.
 */
package app.ads2;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaCha20Base {
  public XChaCha20Cipher(byte[] key, int counter) throws InvalidKeyException {
    super(key, counter);
  }

  @Override
  public final int getNonceSize() {
    return 24;
  }

  @Override
  public final int[] createInitialState(int[] iv, int blocks) {
    if (iv.length != 6) {
      // The nonce arrives as 32-bit words, so length times 32 gives bits; a 4-word nonce is
      // reported as 128-bit.
      throw new IllegalArgumentException(
          String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", iv.length << 5));
    }
    int[] block = new int[16];

    int[] state = this.key;
    int[] hChaChaState = new int[16];
    ChaCha20Base.initState(hChaChaState, state);
    hChaChaState[12] = iv[0];
    hChaChaState[13] = iv[1];
    hChaChaState[14] = iv[2];
    hChaChaState[15] = iv[3];

    ChaCha20Cipher.hChaChaRounds(hChaChaState);

    // Words 0–3 and 12–15 of the round output form the 8-word subkey, moved together so copyOf can
    // take the first eight.
    hChaChaState[4] = hChaChaState[12];
    hChaChaState[5] = hChaChaState[13];
    hChaChaState[6] = hChaChaState[14];
    hChaChaState[7] = hChaChaState[15];
    ChaCha20Base.initState(block, Arrays.copyOf(hChaChaState, 8));

    block[12] = blocks;
    // Word 13 stays zero, leaving nonce words 4 and 5 in the last two slots.
    block[13] = 0;
    block[14] = iv[4];
    block[15] = iv[5];

    return block;
  }
}
