/*
 * Key factory for AES-GCM keys. It checks a requested key size, makes a version 0 key from that
 * many secure random bytes, and parses key formats from serialized bytes through the extension
 * registry.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager4 extends KeyTypeFactory {
   public AesGcmKeyManager4(AesGcmKeyManager3 formatFactory, Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
      // Only the key size is checked, and an unsupported size raises GeneralSecurityException
      // before any key is made.
      Validators.validateAesKeySize(((AesGcmKeyFormat)message).keySize);
   }

   @Override
   public final Object createKey(MessageLite message) throws GeneralSecurityException {
      AesGcmKeyFormat format = (AesGcmKeyFormat)message;
      ClientInfoHolder.ClientInfoEditor builder = (AesGcmKey.Builder)AesGcmKey.DEFAULT_INSTANCE.newBuilder();
      // The format's keySize counts bytes: a keySize of 16 gives 16 random bytes, all copied into
      // the ByteString below.
      byte[] keyBytes = SecureRandoms.randomBytes(format.keySize);
      ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
      // The builder's instance is mutated directly below, so a builder that has already been built
      // first gets copyOnWrite and its flag cleared.
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }

      AesGcmKey key = (AesGcmKey)builder.instance;
      if (key != null) {
         // getClass serves as a null check, throwing NullPointerException before the key field is
         // set.
         keyValue.getClass();
         key.key = keyValue;
         if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
         }

         ((AesGcmKey)builder.instance).version = 0;
         return (AesGcmKey)builder.build();
      } else {
         throw null;
      }
   }

   @Override
   public final MessageLite parseKeyFormat(ByteString bytes) throws SignalException {
      ExtensionRegistry registry = ExtensionRegistry.getInstance();
      return (AesGcmKeyFormat)ClientInfoHolder.parseFrom(AesGcmKeyFormat.DEFAULT_INSTANCE, bytes, registry);
   }
}
