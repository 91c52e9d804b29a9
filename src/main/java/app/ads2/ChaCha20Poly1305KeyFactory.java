package app.ads2;

import java.security.GeneralSecurityException;

/** Makes new ChaCha20-Poly1305 keys: version 0 and 32 random bytes. */
public final class ChaCha20Poly1305KeyFactory
    extends KeyTypeFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> {
  public ChaCha20Poly1305KeyFactory(ChaCha20Poly1305KeyManager manager, Class<ChaCha20Poly1305KeyFormat> formatClass) {
    super(formatClass);
  }

  @Override
  public final void validateKeyFormat(ChaCha20Poly1305KeyFormat format) {
  }

  @Override
  public final ChaCha20Poly1305KeyFormat parseKeyFormat(ByteString bytes) throws SignalException {
    return ClientInfoHolder.parseFrom(ChaCha20Poly1305KeyFormat.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getInstance());
  }

  @Override
  public final ChaCha20Poly1305Key createKey(ChaCha20Poly1305KeyFormat format) throws GeneralSecurityException {
    ChaCha20Poly1305Key key = new ChaCha20Poly1305Key();
    key.version_ = 0;
    key.keyValue_ = ByteString.copyFrom(SecureRandoms.randomBytes(32));
    return key;
  }
}
