package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Key manager for the AES-GCM key type: checks a requested key format, creates a fresh random key
 * from it, and parses serialized formats.
 */
public final class AesGcmKeyManager2 extends KeyTypeManager {
   @Override
   public final void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
      PreferencesProto format = (PreferencesProto)message;
      Validators.validateIvSize(format.bitField);
      // Only IV sizes of exactly 12 or 16 bytes pass; every other value, including 0, throws.
      if (format.getConfig().bitField == 12 || format.getConfig().bitField == 16) {
         return;
      }

      throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
   }

   public AesGcmKeyManager2(KeyFormatProvider provider, Class keyClass) {
      super(keyClass);
   }

   @Override
   public final Object createKeyFromFormat(MessageLite message) throws GeneralSecurityException {
      PreferencesProto format = (PreferencesProto)message;
      ClientInfoHolder.ClientInfoEditor builder = (AesGcmKeyBuilder.Builder)AesGcmKeyBuilder.DEFAULT_INSTANCE.newBuilder();
      // The key length in bytes is taken straight from the format, so it is expected to have
      // passed validateKeyFormat first.
      byte[] keyBytes = SecureRandoms.randomBytes(format.bitField);
      ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
      // The builder may share its message with the default instance; copying before each write
      // keeps that shared instance unchanged.
      if (builder.dirty) {
         builder.copyOnWrite();
         builder.dirty = false;
      }

      AesGcmKeyBuilder key = (AesGcmKeyBuilder)builder.message;
      if (key == null) {
         throw null;
      } else {
         keyValue.getClass();
         key.keyValue = keyValue;
         ParserMessage params = format.getConfig();
         if (builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         AesGcmKeyBuilder.setParams((AesGcmKeyBuilder)builder.message, params);
         if (builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         ((AesGcmKeyBuilder)builder.message).keyVersion = 0;
         return (AesGcmKeyBuilder)(ClientInfoHolder)builder.buildPartial();
      }
   }

   @Override
   public final MessageLite parseKeyFormat(ByteString data) throws ParseException {
      // Formats are parsed with the shared registry, so any registered extensions are recognised.
      ExtensionRegistry registry = ExtensionRegistry.getInstance();
      return (PreferencesProto)ClientInfoHolder.parseFrom(PreferencesProto.defaultInstance, data, registry);
   }
}
