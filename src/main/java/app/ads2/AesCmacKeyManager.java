/*
 * Key formats arrive as AesCmacKey messages carrying a key size and optional params.
 * validateKeyFormat accepts only a 32-byte size. createKey turns a format into an
 * AesCmacKeyMessage with version 0, fresh random bytes of the requested size and the format's
 * params. Missing params fall back to AesCmacParams.DEFAULT_INSTANCE in both paths, so validation
 * and creation see the same values. parseKeyFormat decodes the serialized format that the other
 * two methods then receive.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Validates {@code AesCmacKey} formats and creates new {@code AesCmacKeyMessage} keys from random bytes.
 */
public final class AesCmacKeyManager extends KeyTypeFactory {

  public AesCmacKeyManager(Class primitive) {
      super(primitive);
  }

  @Override
  public final void validateKeyFormat(MessageLite format) throws GeneralSecurityException {
    // The cast throws ClassCastException for any other message type, not a
    // GeneralSecurityException.
    AesCmacKey aesCmacKeyFormat = (AesCmacKey) format;
    AesCmacValidator.validateParams(aesCmacKeyFormat.params != null ? aesCmacKeyFormat.params : AesCmacParams.DEFAULT_INSTANCE);
    // Only exactly 32 passes, so 16 or 24 fails here even when the params are valid.
    if (aesCmacKeyFormat.keySize != 32) {
      throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
    }
  }

  @Override
  public final Object createKey(MessageLite format) throws GeneralSecurityException {
    AesCmacKey aesCmacKeyFormat = (AesCmacKey) format;
    ClientInfoHolder.ClientInfoEditor builder = (AesCmacKeyMessage.Builder) AesCmacKeyMessage.DEFAULT_INSTANCE.newBuilder();
    // Each field write below is preceded by this guard, which calls copyOnWrite and clears isBuilt
    // whenever the builder has already been built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((AesCmacKeyMessage) builder.instance).version = 0;
    // A format that passed validation yields 32 random bytes here, copied whole into the key
    // ByteString.
    byte[] bytes = SecureRandoms.randomBytes(aesCmacKeyFormat.keySize);
    ByteString keyValue = ByteString.copyFrom(bytes, 0, bytes.length);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((AesCmacKeyMessage) builder.instance).key = keyValue;
    AesCmacParams params = aesCmacKeyFormat.params;
    if (params == null) {
      params = AesCmacParams.DEFAULT_INSTANCE;
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AesCmacKeyMessage.setParams((AesCmacKeyMessage) builder.instance, params);
    return (AesCmacKeyMessage) builder.build();
  }

  @Override
  public final MessageLite parseKeyFormat(ByteString byteString) throws SignalException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    AesCmacKey defaultInstance = AesCmacKey.DEFAULT_INSTANCE;
    ClientInfoHolder clientInfo = ClientInfoHolder.parseFrom(defaultInstance, byteString, registry);
    return (AesCmacKey) clientInfo;
  }
}
