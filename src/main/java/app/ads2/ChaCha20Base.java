/*
 * Produces ChaCha20 key stream and encrypts with it. keyStream builds one 64-byte block from the
 * subclass's initial state, which holds the key, nonce and counter. encryptInto writes a fresh
 * random nonce and then XORs the plaintext with successive blocks. Subclasses choose the nonce
 * size and how the nonce and counter enter the state; the key and initial counter are fixed at
 * construction.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher (RFC 8439) on a 256-bit key; subclasses lay out the initial state
 * from their nonce. Blocks of the key stream start at the initial counter.
 */
public abstract class ChaCha20Base implements StreamCipher {
  /**
   * Bytes of key stream one block yields, the sixteen 32-bit state words written out.
   */
  public static final int BLOCK_SIZE = 64;
  /** "expand 32-byte k", as four little-endian words. */
  public static final int[] SIGMA = toIntArray(new byte[] {
      'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});

  /**
   * The 32-byte key as eight little-endian words.
   */
  public final int[] key;
  /**
   * Block i of a message uses counter i + initialCounter.
   */
  public final int initialCounter;

  public ChaCha20Base(byte[] key, int initialCounter) throws InvalidKeyException {
    if (key.length != 32) {
      throw new InvalidKeyException("The key length in bytes must be 32.");
    }
    this.key = toIntArray(key);
    this.initialCounter = initialCounter;
  }

  /** The nonce size in bytes. */
  public abstract int getNonceSize();

  /**
   * Gets the nonce as little-endian words; keyStream mixes the result, adds it back and writes its
   * first 16 words out.
   */
  public abstract int[] createInitialState(int[] nonce, int counter);

  @Override
  public final int ivSize() {
    return getNonceSize();
  }

  @Override
  public final void encryptInto(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException {
    // The nonce and the ciphertext must both fit: 12 nonce bytes and 100 plaintext bytes need 112
    // remaining.
    if (output.remaining() - getNonceSize() < plaintext.length) {
      throw new IllegalArgumentException("Given ByteBuffer output is too small");
    }
    byte[] nonce = SecureRandoms.randomBytes(getNonceSize());
    output.put(nonce);
    ByteBuffer input = ByteBuffer.wrap(plaintext);
    // One block more than the full blocks, so a tail is covered: 100 bytes gives 2 blocks (64,
    // then 36); 128 bytes gives 3, the last of length 0.
    int blocks = plaintext.length / BLOCK_SIZE + 1;
    for (int i = 0; i < blocks; i++) {
      ByteBuffer keyStream = keyStream(nonce, i + initialCounter);
      int length = i == blocks - 1 ? plaintext.length % BLOCK_SIZE : BLOCK_SIZE;
      for (int j = 0; j < length; j++) {
        output.put((byte) (input.get() ^ keyStream.get(j)));
      }
    }
  }

  @Override
  public final ByteBuffer keyStream(byte[] nonce, int counter) {
    // Adding the unmixed state to the mixed copy is the feed-forward step; without it the rounds
    // could be run backwards to the key.
    int[] state = createInitialState(toIntArray(nonce), counter);
    int[] working = state.clone();
    hChaChaRounds(working);
    for (int i = 0; i < state.length; i++) {
      state[i] += working[i];
    }
    ByteBuffer out = ByteBuffer.allocate(BLOCK_SIZE).order(ByteOrder.LITTLE_ENDIAN);
    // The int view takes the buffer's little-endian order, so each word becomes its four bytes low
    // byte first.
    out.asIntBuffer().put(state, 0, 16);
    return out;
  }

  /** Puts the constants and the key into the first twelve words of {@code state}. */
  public static void initState(int[] state, int[] key) {
    System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
    System.arraycopy(key, 0, state, SIGMA.length, 8);
  }

  /** The twenty rounds (ten column and ten diagonal rounds) of ChaCha, in place. */
  public static void hChaChaRounds(int[] state) {
    for (int i = 0; i < 10; i++) {
      quarterRound(state, 0, 4, 8, 12);
      quarterRound(state, 1, 5, 9, 13);
      quarterRound(state, 2, 6, 10, 14);
      quarterRound(state, 3, 7, 11, 15);
      quarterRound(state, 0, 5, 10, 15);
      quarterRound(state, 1, 6, 11, 12);
      quarterRound(state, 2, 7, 8, 13);
      quarterRound(state, 3, 4, 9, 14);
    }
  }

  /**
   * Each step wraps around in 32-bit arithmetic; the rotations are 16, 12, 8 and 7 bits.
   */
  public static void quarterRound(int[] x, int a, int b, int c, int d) {
    x[a] += x[b];
    x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
    x[c] += x[d];
    x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
    x[a] += x[b];
    x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
    x[c] += x[d];
    x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
  }

  /**
   * Each four bytes become one word, low byte first, and trailing bytes past a multiple of four
   * are dropped: 32 key bytes give 8 words.
   */
  public static int[] toIntArray(byte[] input) {
    IntBuffer buffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
    int[] ret = new int[buffer.remaining()];
    buffer.get(ret);
    return ret;
  }
}
