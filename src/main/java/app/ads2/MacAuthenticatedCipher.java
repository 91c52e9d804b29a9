/*
 * Encrypts by first running the plaintext through macFunction, then joining that output with the
 * associated data and its bit length, processing the joined bytes with cipher. The macFunction
 * output is placed before the processed bytes in the result.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import app.common.Utils;

public final class MacAuthenticatedCipher implements AeadCipher {
  public final CipherPrimitive macFunction;
  public final ByteTransform cipher;

  public MacAuthenticatedCipher(CipherPrimitive macFunction, ByteTransform cipher, int unused) {
    this.macFunction = macFunction;
    this.cipher = cipher;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {
    byte[] macKey = macFunction.encrypt(plaintext);
    // Null associated data is treated as empty, so its length field is all zero.
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    // Length of the associated data in bits, as 8 bytes.
    byte[] macData = Arrays.copyOf(
        ByteBuffer.allocate(8).putLong(((long) associatedData.length) * 8).array(), 8);
    // ByteBuffer writes big-endian, so 3 bytes of associated data give the field 00 00 00 00 00 00
    // 00 18. The cipher input is the associated data, then the macFunction output, then that
    // field.
    byte[] macValue = Utils.concat(associatedData, macKey, macData);

    byte[] ciphertext = cipher.process(macValue);

    return Utils.concat(macKey, ciphertext);
  }
}
