/*
 * validateKey checks the version, requires at least 16 bytes of key material, and checks the
 * parameters. parseKey reads a key from bytes, and MacFactory builds a truncated HMAC for the
 * key's hash. The case number from HashAlgorithmSwitchMap picks SHA-1, SHA-256 or SHA-512, and
 * validateParams caps the tag size at that hash's digest length.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/** The HMAC key manager: HMAC keys (KeyBuilder) and their MACs (ByteTransform). */
public final class KeyManagerRegistry extends KeyTypeHandler<KeyBuilder> {
  /**
   * Keys with less material than this fail validateKey with "key too short".
   */
  public static final int MIN_KEY_SIZE = 16;
  /**
   * Tags shorter than this are rejected; the upper bound depends on the hash.
   */
  public static final int MIN_TAG_SIZE = 10;

  public KeyManagerRegistry() {
    super(KeyBuilder.class, new MacFactory(ByteTransform.class));
  }

  /** The MAC of a key: HMAC with the key's hash, cut to its tag size. */
  public static final class MacFactory extends KeyFactory {
    public MacFactory(Class<?> primitiveClass) {
      super(primitiveClass);
    }

    @Override
    public final Object createKey(Object key) throws GeneralSecurityException {
      KeyBuilder hmacKey = (KeyBuilder) key;
      KeyParams params = hmacKey.getKeyData();
      SecretKeySpec keySpec = new SecretKeySpec(hmacKey.keyMaterial.toByteArray(), "HMAC");
      // The switch map turns the hash enum's ordinal into case 1, 2 or 3. Any other result throws
      // "unknown hash".
      switch (HashAlgorithmSwitchMap.$SwitchMap$n5$HashAlgorithm[params.getHash().ordinal()]) {
        case 1:
          return new TruncatedMacWrapper(new MacConfig("HMACSHA1", keySpec), params.tagSize);
        case 2:
          return new TruncatedMacWrapper(new MacConfig("HMACSHA256", keySpec), params.tagSize);
        case 3:
          return new TruncatedMacWrapper(new MacConfig("HMACSHA512", keySpec), params.tagSize);
        default:
          throw new GeneralSecurityException("unknown hash");
      }
    }
  }

  public static void validateParams(KeyParams params) throws GeneralSecurityException {
    // This runs before the hash switch, so a small tag with an unknown hash reports "tag size too
    // small".
    if (params.tagSize < MIN_TAG_SIZE) {
      throw new GeneralSecurityException("tag size too small");
    }
    switch (HashAlgorithmSwitchMap.$SwitchMap$n5$HashAlgorithm[params.getHash().ordinal()]) {
      case 1:
        // SHA-1 digests are 20 bytes, so for example tagSize 21 throws. The other cases use 32 for
        // SHA-256 and 64 for SHA-512.
        if (params.tagSize > 20) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      case 2:
        if (params.tagSize > 32) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      case 3:
        if (params.tagSize > 64) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      default:
        throw new GeneralSecurityException("unknown hash type");
    }
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.HmacKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKey(KeyBuilder key) throws GeneralSecurityException {
    Validators.validateVersion(key.keyVersion);
    if (key.keyMaterial.size() < MIN_KEY_SIZE) {
      throw new GeneralSecurityException("key too short");
    }
    // A key with no params is checked against KeyParams.DEFAULT_PARAMS.
    validateParams(key.getKeyData());
  }

  @Override
  public final KeyBuilder parseKey(ByteString serializedKey) throws SignalException {
    return ClientInfoHolder.parseFrom(KeyBuilder.DEFAULT_INSTANCE, serializedKey, ExtensionRegistry.getInstance());
  }

  @Override
  public final KeyTypeFactory<?, KeyBuilder> keyFactory() {
    // Each call returns a new validator tied to this manager and to HmacKeyFormat.
    return new KeyTypeValidator(this, HmacKeyFormat.class);
  }
}
