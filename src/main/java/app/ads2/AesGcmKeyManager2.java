/*
 * Checks a key format: the AES key size goes through Validators, and the IV size in the format's
 * config must be 12 or 16 bytes. It then builds a key message by filling a fresh AesCtrKey builder
 * with random key bytes, the format's config parameters and version 0, and it can also parse a
 * format from serialized bytes.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager2 extends KeyTypeFactory {
   @Override
   public final void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
      PreferencesProto format = (PreferencesProto)message;
      Validators.validateAesKeySize(format.bitField);
      // An IV size of 12 or 16 passes. Any other value, such as 8, falls through to the exception
      // below.
      if (format.getConfig().bitField == 12 || format.getConfig().bitField == 16) {
         return;
      }

      throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
   }

   public AesGcmKeyManager2(AesCtrKeyManager provider, Class keyClass) {
      super(keyClass);
   }

   @Override
   public final Object createKey(MessageLite message) throws GeneralSecurityException {
      PreferencesProto format = (PreferencesProto)message;
      ClientInfoHolder.ClientInfoEditor builder = (AesCtrKey.Builder)AesCtrKey.PARSER.newBuilder();
      // The format's size field is used directly as the random byte count. For 16 that gives a
      // 16-byte key.
      byte[] keyBytes = SecureRandoms.randomBytes(format.bitField);
      ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
      // Before each change to the builder's instance, a builder already marked built copies its
      // instance first, so a message it returned earlier is never changed.
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }

      AesCtrKey key = (AesCtrKey)builder.instance;
      if (key == null) {
         throw null;
      } else {
         keyValue.getClass();
         key.keyValue = keyValue;
         ParserMessage params = format.getConfig();
         if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
         }

         AesCtrKey.setParams((AesCtrKey)builder.instance, params);
         if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
         }

         ((AesCtrKey)builder.instance).version = 0;
         // buildPartial returns the message without an initialization check, so the fields set
         // above are all the key carries.
         return (AesCtrKey)builder.buildPartial();
      }
   }

   @Override
   public final MessageLite parseKeyFormat(ByteString data) throws SignalException {
      ExtensionRegistry registry = ExtensionRegistry.getInstance();
      // Parsing uses the shared extension registry and the format's default instance as the
      // prototype.
      return (PreferencesProto)ClientInfoHolder.parseFrom(PreferencesProto.defaultInstance, data, registry);
   }
}
