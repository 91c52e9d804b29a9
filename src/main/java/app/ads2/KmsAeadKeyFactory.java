/*
 * Turns a SignalMessage key format into a KmsAeadKey: parseKeyFormat reads the format from bytes,
 * validateKeyFormat accepts any format, and createKey copies it into a new key.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** Makes KMS AEAD keys: the key format (the key URI) becomes the key's params. */
public final class KmsAeadKeyFactory extends KeyTypeFactory<SignalMessage, KmsAeadKey> {
  public KmsAeadKeyFactory(KmsAeadKeyManager keyManager, Class<SignalMessage> keyFormatClass) {
    super(keyFormatClass);
  }

  @Override
  public final void validateKeyFormat(SignalMessage format) {}

  @Override
  public final SignalMessage parseKeyFormat(ByteString byteString) throws SignalException {
    // Parses with the SignalMessage default instance as template and the shared extension
    // registry.
    return ClientInfoHolder.parseFrom(SignalMessage.defaultInstance, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public final KmsAeadKey createKey(SignalMessage format) throws GeneralSecurityException {
    KmsAeadKey.Builder builder = KmsAeadKey.DEFAULT_INSTANCE.newBuilder();
    builder.editable().params = format;
    // New keys always start at version 0, whatever the format holds.
    builder.editable().version = 0;
    return builder.build();
  }
}
