package app.ads2;

import java.security.GeneralSecurityException;

/** Makes new AES-CTR keys of the format's size and IV size. */
public final class AesGcmKeyManager extends KeyTypeFactory<AesCtrKeyFormat, AesCtrKey> {
  public AesGcmKeyManager(AesCtrKeyManager manager, Class<AesCtrKeyFormat> formatClass) {
    super(formatClass);
  }

  @Override
  public final void validateKeyFormat(AesCtrKeyFormat format) throws GeneralSecurityException {
    Validators.validateAesKeySize(format.keySize);
    int ivSize = (format.params == null ? AesCtrParams.DEFAULT_INSTANCE : format.params).bits;
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public final AesCtrKeyFormat parseKeyFormat(ByteString bytes) throws SignalException {
    return ClientInfoHolder.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getInstance());
  }

  @Override
  public final AesCtrKey createKey(AesCtrKeyFormat format) throws GeneralSecurityException {
    AesCtrKey key = new AesCtrKey();
    key.version = 0;
    key.params = format.params;
    key.keyValue = ByteString.copyFrom(SecureRandoms.randomBytes(format.keySize));
    return key;
  }
}
