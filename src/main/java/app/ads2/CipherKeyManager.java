/*
 * Describes one MAC key type to a key registry: its type URL, symmetric material, how a serialized
 * key is parsed and checked, and which factory makes new keys.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** The AES-CMAC key manager: AES-CMAC keys (AesCmacKeyMessage) and their MACs (ByteTransform). */
public final class CipherKeyManager extends KeyTypeHandler<AesCmacKeyMessage> {
  public CipherKeyManager() {
    // The factory turns a validated key into a ByteTransform, the primitive that computes MACs.
    super(AesCmacKeyMessage.class, new ParameterKeyFactory(ByteTransform.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesCmacKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKey(AesCmacKeyMessage key) throws GeneralSecurityException {
    Validators.validateVersion(key.version);
    // Only 32-byte keys pass; when the message carries no params, the default params are validated
    // instead.
    if (key.key.size() != 32) {
      throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
    }
    AesCmacValidator.validateParams(key.params != null ? key.params : AesCmacParams.DEFAULT_INSTANCE);
  }

  @Override
  public final AesCmacKeyMessage parseKey(ByteString serializedKey) throws SignalException {
    // Read by ClientInfoHolder's reflective wire reader, so malformed bytes come out as
    // SignalException.
    return ClientInfoHolder.parseFrom(AesCmacKeyMessage.DEFAULT_INSTANCE, serializedKey, ExtensionRegistry.getInstance());
  }

  @Override
  public final KeyTypeFactory<?, AesCmacKeyMessage> keyFactory() {
    return new AesCmacKeyManager(AesCmacKey.class);
  }
}
