/*
 * Encrypts each payload under a key derived from the keyset on every call. The derived key is
 * sealed by the wrapped cipher, and a primitive built from that same key encrypts the payload with
 * the caller's associated data. Both results go into one length-prefixed byte array.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

// Envelope encryption: a fresh key encrypts the data and is itself encrypted with the wrapped cipher.
public final class AeadEncryptor implements AeadCipher {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final KeysetHandle keysetHandle;
    public final AeadCipher symmetricCipher;

    public AeadEncryptor(KeysetHandle keysetHandle, AeadCipher symmetricCipher) {
        this.keysetHandle = keysetHandle;
        this.symmetricCipher = symmetricCipher;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {
        byte[] derivedKey = KeysetDeriver.deriveKey(keysetHandle).toByteString().toByteArray();
        // The sealed key uses empty associated data, so only the payload ciphertext is bound to
        // the caller's associated data.
        byte[] encryptedDerivedKey = symmetricCipher.encrypt(derivedKey, EMPTY_BYTES);
        AeadCipher cipher = KeysetDeriver.getPrimitive(
            keysetHandle.keyInfos,
            ByteString.copyFrom(derivedKey),
            AeadCipher.class);
        byte[] encrypted = cipher.encrypt(plaintext, associatedData);
        // The layout is a 4-byte big-endian length of the sealed key, then the sealed key, then
        // the payload ciphertext. For example, a 60-byte sealed key and a 100-byte ciphertext give
        // 4 + 60 + 100 = 164 bytes.
        byte[] result = ByteBuffer.allocate(4 + encryptedDerivedKey.length + encrypted.length)
            .putInt(encryptedDerivedKey.length)
            .put(encryptedDerivedKey)
            .put(encrypted)
            .array();
        return result;
    }
}
