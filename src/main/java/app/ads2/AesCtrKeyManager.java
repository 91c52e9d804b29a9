/*
 * Handles AES-CTR keys. It parses serialized keys and checks the version, key size and an IV size
 * of 12 to 16. keyFactory hands back a factory bound to this manager.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-CTR keys.
 */
public final class AesCtrKeyManager extends KeyTypeHandler {
  /**
   * Parses with AesCtrKey.PARSER and the shared extension registry, and casts the result to
   * AesCtrKey.
   */
  @Override
  public final MessageLite parseKey(ByteString serializedKey)
      throws SignalException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    return (AesCtrKey) ClientInfoHolder.parseFrom(AesCtrKey.PARSER,
                          serializedKey, registry);
  }

  public AesCtrKeyManager() {
    super(AesCtrKey.class,
        new KeyWrapperFactory(CipherPrimitive.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  /**
   * Checks run in order: version, then key length, then IV size. When params is null, the default
   * instance's value is tested. An IV size of 11 or 17 fails, while 12 and 16 pass.
   */
  public static void validateParams(AesCtrKey key)
      throws GeneralSecurityException {
    Validators.validateVersion(key.version);
    Validators.validateAesKeySize(key.keyValue.size());
    ParserMessage params = key.params;
    int ivSize = (params == null ? ParserMessage.DEFAULT_INSTANCE : params).bitField;
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public final void validateKey(MessageLite aesCtrKey) throws GeneralSecurityException {
    validateParams((AesCtrKey) aesCtrKey);
  }

  @Override
  public final KeyTypeFactory keyFactory() {
    return new AesGcmKeyManager2(this, PreferencesProto.class);
  }
}
