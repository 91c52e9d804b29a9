package app.ads2;

import java.security.GeneralSecurityException;

public final class GcmCipherFactory implements PrimitiveFactory {
   @Override
   public final Class<GcmCipher> getPrimitiveClass() {
      return GcmCipher.class;
   }

   @Override
   public final Object createPrimitive(GcmKey key) throws GeneralSecurityException {
      return new GcmCipherImpl(key);
   }
}
