package app.ads2;

import java.security.GeneralSecurityException;

/** The AEAD of a KMS key: the registered KMS client that supports the key's URI encrypts with it. */
public final class KmsAeadPrimitiveFactory extends KeyFactory {
  public KmsAeadPrimitiveFactory(Class<?> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createKey(Object key) throws GeneralSecurityException {
    SignalMessage params = ((KmsAeadKey) key).params;
    String keyUri = (params == null ? SignalMessage.defaultInstance : params).signature_;
    return KmsClientRegistry.getClient(keyUri).getAead(keyUri);
  }
}
