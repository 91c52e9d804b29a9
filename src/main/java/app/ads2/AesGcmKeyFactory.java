package app.ads2;

import java.security.GeneralSecurityException;

/** Makes new AES-GCM keys of the format's size (16 or 32 bytes). */
public final class AesGcmKeyFactory extends KeyTypeFactory<AesGcmKeyFormatProto, AesGcmKeyProto> {
  public AesGcmKeyFactory(AesGcmKeyManager3 manager, Class<AesGcmKeyFormatProto> formatClass) {
    super(formatClass);
  }

  @Override
  public final void validateKeyFormat(AesGcmKeyFormatProto format) throws GeneralSecurityException {
    Validators.validateAesKeySize(format.keySize);
  }

  @Override
  public final AesGcmKeyFormatProto parseKeyFormat(ByteString bytes) throws SignalException {
    return ClientInfoHolder.parseFrom(AesGcmKeyFormatProto.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getInstance());
  }

  @Override
  public final AesGcmKeyProto createKey(AesGcmKeyFormatProto format) throws GeneralSecurityException {
    AesGcmKeyProto key = new AesGcmKeyProto();
    key.version = 0;
    key.keyValue = ByteString.copyFrom(SecureRandoms.randomBytes(format.keySize));
    return key;
  }
}
