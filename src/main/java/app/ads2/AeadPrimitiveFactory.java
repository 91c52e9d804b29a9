/*
 * Turns a stored key message into a cipher object for the primitive class given to the base
 * factory.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** Makes the ChaCha20-Poly1305 AEAD of a key. */
public final class AeadPrimitiveFactory extends KeyFactory {
  public AeadPrimitiveFactory(Class<?> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createKey(Object key) throws GeneralSecurityException {
    // Any key not of type ChaCha20Poly1305Key fails the cast with ClassCastException.
    return new KeyedCipher(((ChaCha20Poly1305Key) key).keyValue_.toByteArray());
  }
}
