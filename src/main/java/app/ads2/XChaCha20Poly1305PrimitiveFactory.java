package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** Makes the XChaCha20-Poly1305 AEAD of a key: Poly1305 over the XChaCha20 stream (24-byte nonces). */
public final class XChaCha20Poly1305PrimitiveFactory extends KeyFactory {
  public XChaCha20Poly1305PrimitiveFactory(Class<?> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createKey(Object key) throws GeneralSecurityException {
    return new AeadPoly1305Cipher(((XChaCha20Poly1305Key) key).keyValue.toByteArray()) {
      @Override
      public StreamCipher createCipher(byte[] keyBytes, int counter) throws InvalidKeyException {
        return new XChaCha20Cipher(keyBytes, counter);
      }
    };
  }
}
