package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmCipherHolder extends ThreadLocal {
   @Override
   public final Object initialValue() {
      try {
         return (Cipher)CipherFactory.INSTANCE.getCipher("AES/GCM/NoPadding");
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }
}
