package app.ads2;

import java.security.GeneralSecurityException;

/**
 * This key manager generates new {@link XChaCha20Poly1305Key} keys and produces new
 * {@link AeadCipher} instances.
 */
public final class XChaCha20Poly1305KeyManager extends KeyManager<XChaCha20Poly1305Key> {
  public XChaCha20Poly1305KeyManager() {
    super(XChaCha20Poly1305Key.class, new XChaCha20Poly1305PrimitiveFactory(AeadCipher.class));
  }

  @Override
  public String getKeyTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public void validateKey(XChaCha20Poly1305Key key) throws GeneralSecurityException {
    Validators.validateVersion(key.getVersion());
    if (key.getKeyBytes().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public XChaCha20Poly1305Key parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return ClientInfoHolder.parseFrom(
        XChaCha20Poly1305Key.PARSER, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public KeyTypeFactory<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key> getKeyFactory() {
    return new AesKeyManager<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key>(this,
        XChaCha20Poly1305KeyFormat.class);
  }
}
