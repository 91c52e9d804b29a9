package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager4 extends KeyTypeFactory {
   public AesGcmKeyManager4(AesGcmKeyFormatFactory formatFactory, Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException {
      KeyValidation.validateKeySize(((AesGcmKeyFormat)message).keySize);
   }

   @Override
   public final Object createKey(ProtoMessage message) throws GeneralSecurityException {
      AesGcmKeyFormat format = (AesGcmKeyFormat)message;
      ClientInfoHolder.ClientInfoEditor builder = (AesGcmKey.Builder)AesGcmKey.DEFAULT_INSTANCE.newBuilder();
      byte[] keyBytes = RandomUtil.randomBytes(format.keySize);
      ImmutableBytes keyValue = ImmutableBytes.copyFrom(keyBytes, 0, keyBytes.length);
      if (builder.built) {
         builder.copyOnWrite();
         builder.built = false;
      }

      AesGcmKey key = (AesGcmKey)builder.instance;
      if (key != null) {
         keyValue.getClass();
         key.key = keyValue;
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ((AesGcmKey)builder.instance).version = 0;
         return (AesGcmKey)builder.build();
      } else {
         throw null;
      }
   }

   @Override
   public final ProtoMessage parseKeyFormat(ImmutableBytes bytes) throws SignalException {
      ExtensionTable registry = ExtensionTable.getInstance();
      return (AesGcmKeyFormat)ClientInfoHolder.parseFrom(AesGcmKeyFormat.DEFAULT_INSTANCE, bytes, registry);
   }
}
