/*
 * KeyFactory that turns an AesGcmKey into a GcmCipherImpl over the key's bytes.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** Makes the AES-GCM AEAD of a key. */
public final class PrimitiveConstructor extends KeyFactory {
  public PrimitiveConstructor(Class<?> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createKey(Object key) throws GeneralSecurityException {
    // Any other key type fails this cast with ClassCastException.
    return new GcmCipherImpl(((AesGcmKey) key).key.toByteArray());
  }
}
