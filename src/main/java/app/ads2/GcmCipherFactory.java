/*
 * Makes AeadCipher primitives from AES-GCM keys by passing each key's raw bytes to GcmCipherImpl.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class GcmCipherFactory extends KeyFactory {
   public GcmCipherFactory() {
      super(AeadCipher.class);
   }

   public final Class<AeadCipher> getPrimitiveClass() {
      return AeadCipher.class;
   }

   @Override
   public final Object createKey(Object key) throws GeneralSecurityException {
      // A key that is not an AesGcmKey throws ClassCastException.
      return new GcmCipherImpl(((AesGcmKey) key).key.toByteArray());
   }
}
