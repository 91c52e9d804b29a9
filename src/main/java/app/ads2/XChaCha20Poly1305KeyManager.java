/*
 * Handles XChaCha20Poly1305 keys: it names their type, marks the material symmetric, validates and
 * parses serialized keys, and supplies a key factory. The primitive factory passed to the
 * superclass produces AeadCipher instances.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * This key manager generates new {@link XChaCha20Poly1305Key} keys and produces new
 * {@link AeadCipher} instances.
 */
public final class XChaCha20Poly1305KeyManager extends KeyTypeHandler<XChaCha20Poly1305Key> {
  public XChaCha20Poly1305KeyManager() {
    super(XChaCha20Poly1305Key.class, new XChaCha20Poly1305PrimitiveFactory(AeadCipher.class));
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public void validateKey(XChaCha20Poly1305Key key) throws GeneralSecurityException {
    // A key must pass the version check first and then hold exactly 32 key bytes; a 16-byte key
    // throws.
    Validators.validateVersion(key.getVersion());
    if (key.getKeyBytes().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public XChaCha20Poly1305Key parseKey(ByteString byteString) throws SignalException {
    // Parses the bytes into a key using the default instance as template and the shared extension
    // registry.
    return ClientInfoHolder.parseFrom(
        XChaCha20Poly1305Key.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public KeyTypeFactory keyFactory() {
    return new AesKeyManager(this,
        KeyFormatProto.class);
  }
}
