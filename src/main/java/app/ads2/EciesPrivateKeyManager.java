/*
 * Manages ECIES AEAD HKDF private keys, pairing EciesPrivateKey with EciesPublicKey and checking
 * key bytes, version and public-key parameters before use.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Key manager for ECIES AEAD HKDF private keys.
 */
public final class EciesPrivateKeyManager
    extends AsymmetricKeyTypeManager {
  public EciesPrivateKeyManager() {
    super(EciesPrivateKey.class, EciesPublicKey.class,
        new EcPrivateKeyFactory(Marker.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
  }

  /**
   * Order matters for the error shown: an empty key value fails first with "invalid ECIES private
   * key", before version or parameters are checked.
   */
  @Override
  public final void validateKey(MessageLite privateKey) throws GeneralSecurityException {
    EciesPrivateKey key = (EciesPrivateKey) privateKey;
    if (key.keyValue.size() == 0) {
      throw new GeneralSecurityException("invalid ECIES private key");
    }
    Validators.validateVersion(key.version);
    EciesPublicKey publicKey = key.publicKey;
    // A missing public key is checked through the default instance's parameters rather than
    // skipped.
    Preconditions.AdLogger.validatePublicKey(
        (publicKey == null ? EciesPublicKey.DEFAULT_INSTANCE : publicKey).getParams());
  }

  /**
   * Parses against EciesPrivateKey.DEFAULT_INSTANCE with the shared extension registry.
   */
  @Override
  public final MessageLite parseKey(ByteString serializedKey) throws SignalException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    return (EciesPrivateKey) ClientInfoHolder.parseFrom(EciesPrivateKey.DEFAULT_INSTANCE,
        serializedKey, registry);
  }

  @Override
  public final KeyTypeFactory<EciesKeyFormat, EciesPrivateKey> keyFactory() {
    return new EcdsaKeyManager(this, EciesKeyFormat.class);
  }
}
