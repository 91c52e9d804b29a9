/*
 * Manages ChaCha20Poly1305 AEAD keys: parseKey reads serialized key bytes, validateKey checks
 * them, and the AeadPrimitiveFactory given to the base class builds AeadCipher instances from
 * valid keys.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * This implementation supports ChaCha20Poly1305.
 */
public final class ChaCha20Poly1305KeyManager
    extends KeyTypeHandler {

  public ChaCha20Poly1305KeyManager() {
    super(ChaCha20Poly1305Key.class, new AeadPrimitiveFactory(AeadCipher.class));
  }

  @Override
  public void validateKey(MessageLite keyProto) throws GeneralSecurityException {
    ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) keyProto;
    Validators.validateVersion(key.version_);
    // Only 32-byte keys are accepted; any other length fails validation.
    if (key.keyValue_.size() != 32) {
      throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public MessageLite parseKey(ByteString byteString) throws SignalException {
    return (ChaCha20Poly1305Key) ClientInfoHolder
        .parseFrom(ChaCha20Poly1305Key.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getEmptyRegistry());
  }

  @Override
  public String getKeyType() {
    // The type URL identifies this key type when keys are looked up and serialized.
    return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public KeyTypeFactory keyFactory() {
    return new KeyTypeManager(this, KeyFormatProto.class);
  }
}
