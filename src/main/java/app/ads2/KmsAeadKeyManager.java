/*
 * Key-type handler for KmsAeadKey messages whose key material is marked REMOTE. It registers a
 * KmsAeadPrimitiveFactory for AeadCipher and checks only the key's version. It parses serialized
 * keys against KmsAeadKey.DEFAULT_INSTANCE and supplies a KmsAeadKeyFactory, bound to itself, for
 * SignalMessage formats.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyTypeHandler {

  public KmsAeadKeyManager() {
    super(KmsAeadKey.class, new KmsAeadPrimitiveFactory(AeadCipher.class));
  }

  @Override
  public final void validateKey(MessageLite keyData) throws GeneralSecurityException {
    // Only the version is examined; the key's other fields are not checked here.
    Validators.validateVersion(((KmsAeadKey) keyData).version);
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public final KeyTypeFactory<SignalMessage, KmsAeadKey> keyFactory() {
    return new KmsAeadKeyFactory(this, SignalMessage.class);
  }
  
  @Override
  public final MessageLite parseKey(ByteString byteString) throws SignalException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    KmsAeadKey defaultInstance = KmsAeadKey.DEFAULT_INSTANCE;
    ClientInfoHolder clientInfo = ClientInfoHolder.parseFrom(defaultInstance, byteString, registry);
    return (KmsAeadKey) clientInfo;
  }
}
