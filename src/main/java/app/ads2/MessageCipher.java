/*
 * Encodes a serialized ClientInfo message as a string. A settings flag chooses between two paths:
 * splitting the message into 255-byte chunks that are each padded into a scrambled, key-streamed
 * 256-byte block, or passing it to a hybrid encrypter. The block path packs the chunks and a
 * digest of the whole message into a ProtoEncoder message, and the hybrid path packs the
 * ciphertext with an encoding option. The digest comes from a shared MessageDigest that a
 * background thread prepares. initDigest starts that thread once, and digest waits on initLatch
 * for it.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MessageCipher {
  /**
   * Set under initLock so the initializer thread is started at most once per process.
   */
  public static boolean initStarted;
  public static MessageDigest digestInstance;
  public static final Object digestLock = new Object();
  public static final Object initLock = new Object();
  /**
   * Released when digestInstance is ready; digest waits at most two seconds on it.
   */
  public static CountDownLatch initLatch = new CountDownLatch(1);

  /**
   * Computes the digest of the given bytes, waiting up to two seconds for the digest to be set up.
   * @return result of digest as a byte array
   */
  public static byte[] digest(final byte[] data) throws NoSuchAlgorithmException {
    byte[] digest;
    synchronized (digestLock) {
      MessageDigest messageDigest;
      initDigest();
      try {
        // A timeout or an interrupt leaves messageDigest null, which is reported as
        // NoSuchAlgorithmException.
        messageDigest = initLatch.await(2, TimeUnit.SECONDS) ? digestInstance : null;
      } catch (InterruptedException e) {
        messageDigest = null;
      }
      if (messageDigest == null) {
        throw new NoSuchAlgorithmException("Cannot compute hash");
      }
      // The instance is shared, so it is reset before each use, and digestLock keeps concurrent
      // calls from mixing their input.
      messageDigest.reset();
      messageDigest.update(data);
      digest = digestInstance.digest();
    }
    return digest;
  }

  /**
   * Pads the data into one block, optionally prefixed with its digest, scrambles it and applies an
   * RC4 keystream derived from the key.
   */
  public static byte[] encryptBlock(byte[] data, String key, boolean withDigest)
      throws NoSuchAlgorithmException, UnsupportedEncodingException {
    ByteBuffer allocate;
    // With a digest, the block is 239 data bytes plus a length byte, leaving the rest of a
    // 256-byte buffer for the digest. Without one it is 255 data bytes plus the length byte, 256
    // in total.
    int blockSize = withDigest ? 239 : 255;
    // Oversized input is replaced by a serialized failure message carrying PSN_ENCODE_SIZE_FAIL
    // rather than being truncated.
    if (data.length > blockSize) {
      ClientInfo.Reason reason = ClientInfo.Reason.PSN_ENCODE_SIZE_FAIL;
      ClientInfo.Builder failure = ClientInfo.newBuilder();
      failure.setReason(reason.value);
      data = ((ClientInfo) failure.build()).toByteArray();
    }
    // The first byte records the real data length so the random padding can be told apart. For 100
    // bytes without a digest, the block is 1 length byte, 100 data bytes and 155 random bytes.
    if (data.length < blockSize) {
      byte[] padding = new byte[(blockSize - data.length)];
      new SecureRandom().nextBytes(padding);
      allocate = ByteBuffer.allocate(blockSize + 1).put((byte) data.length).put(data).put(padding);
    } else {
      allocate = ByteBuffer.allocate(blockSize + 1).put((byte) data.length).put(data);
    }
    byte[] array = allocate.array();
    if (withDigest) {
      array = ByteBuffer.allocate(256).put(digest(array)).put(array).array();
    }
    byte[] output = new byte[256];
    // Each callback of a fresh KeccakState reads array and writes into output, which starts as 256
    // zero bytes.
    for (BytePairCallback callback : new KeccakState().callbacks) {
      callback.handleBytes(array, output);
    }
    // With a null or empty key, the scrambled output is returned without a keystream.
    if (key != null && key.length() > 0) {
      // At most the first 32 characters of the key are used.
      byte[] keyBytes = (key.length() > 32 ? key.substring(0, 32) : key).getBytes("UTF-8");
      int i;
      byte[] state = new byte[256];
      for (int k = 0; k < 256; k++) {
        state[k] = (byte) k;
      }
      int j = 0;
      for (i = 0; i < 256; i++) {
        j = (((j + state[i]) + keyBytes[i % keyBytes.length]) & 255);
        byte b = state[i];
        state[i] = state[j];
        state[j] = b;
      }
      int x = 0;
      int y = 0;
      for (i = 0; i < 256; i++) {
        x = (x + 1) & 255;
        y += state[x];
        y &= 255;
        byte b = state[x];
        state[x] = state[y];
        state[y] = b;
        output[i] = (byte) (output[i] ^ state[((state[x] + state[y]) & 255)]);
      }
    }
    return output;
  }

  public static void initDigest() {
    synchronized (initLock) {
      if (!initStarted) {
        initStarted = true;
        new Thread(new DigestInitializer(null)).start();
      }
    }
  }

  public static String encode(ClientInfo clientInfo, String key)
      throws GeneralSecurityException, UnsupportedEncodingException {
    byte[] result;
    byte[] data = clientInfo.toByteArray();
    // True selects the chunked block path; false selects the hybrid encrypter.
    boolean blockEncoding =
        AdsConfig.INSTANCE.settings.get(FlagKeys.blockEncodingEnabled).booleanValue();
    if (blockEncoding) {
      Vector vector = null;
      if (data.length > 0) {
        // This is ceiling division: 600 bytes give 3 chunks covering 0 to 255, 255 to 510 and 510
        // to 600.
        int length = (data.length + 254) / 255;
        Vector chunks = new Vector();
        for (int i = 0; i < length; i++) {
          int start = i * 255;
          try {
            chunks.add(Arrays.copyOfRange(data, start, data.length - start > 255 ? start + 255 : data.length));
          } catch (IndexOutOfBoundsException e) {
            chunks = null;
            break;
          }
        }
        vector = chunks;
      }
      // Empty input yields no chunks, so a failure message is encrypted instead, with a digest, as
      // a single block.
      if (vector == null || vector.size() == 0) {
        ClientInfo.Reason reason = ClientInfo.Reason.PSN_ENCODE_SIZE_FAIL;
        ClientInfo.Builder failure = ClientInfo.newBuilder();
        failure.setReason(reason.value);
        result = encryptBlock(((ClientInfo) failure.build()).toByteArray(), key, true);
      } else {
        Iterator it = vector.iterator();
        ProtoEncoder.Builder builder = ProtoEncoder.newBuilder();
        while (it.hasNext()) {
          // Chunks are encrypted without a digest, because the whole message is hashed once below.
          byte[] block = encryptBlock((byte[]) it.next(), key, false);
          builder.setPayload(ByteString.copyFrom(block, 0, block.length));
        }
        ByteString hash = ByteString.copyFrom(digest(data));
        // A sealed builder is copied first, so the direct write to payload cannot change a message
        // that has already been built.
        if (builder.sealed) {
          builder.copyOnWrite();
          builder.sealed = false;
        }
        ProtoEncoder.setHash(builder.payload, hash);
        result = ((ProtoEncoder) builder.build()).toByteArray();
      }
    } else if (HybridEncrypterHolder.encrypter == null) {
      throw new GeneralSecurityException();
    } else {
      // The key's bytes, or an empty array when the key is null, are passed to the encrypter as
      // its context.
      byte[] context = key != null ? key.getBytes() : new byte[0];
      ByteString encrypted = ByteString.copyFrom(HybridEncrypterHolder.encrypter.encrypt(data, context));
      ProtoEncoder.Builder newBuilder = ProtoEncoder.newBuilder();
      newBuilder.setPayload(encrypted);
      EncodingOption encodingOption = EncodingOption.TINK_HYBRID;
      if (newBuilder.sealed) {
        newBuilder.copyOnWrite();
        newBuilder.sealed = false;
      }
      ProtoEncoder.setOption(newBuilder.payload, encodingOption);
      result = ((ProtoEncoder) newBuilder.build()).toByteArray();
    }
    return AdLogger.encode(result, true);
  }
}
