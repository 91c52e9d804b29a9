/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, made on that thread's first access, because
 * a Cipher keeps per-operation state.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmCipherHolder extends ThreadLocal {
   @Override
   public final Object initialValue() {
      try {
         return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
      } catch (GeneralSecurityException e) {
         // A failed lookup becomes an unchecked IllegalStateException, because initialValue cannot
         // declare checked exceptions.
         throw new IllegalStateException(e);
      }
   }
}
