/*
 * Holds an AES-CTR-HMAC key whose two sub-keys are set through static setters and read through
 * getters that fall back to defaults when a sub-key is unset.
 */
package app.ads2;

/** An AES-CTR-HMAC AEAD key: version, its AES-CTR key (the first) and its HMAC key (the second). */
public final class KeyProto extends ClientInfoHolder<KeyProto, KeyProto.Builder> {
  public static final KeyProto DEFAULT_INSTANCE = new KeyProto();
  public int version_;
  public AesCtrKey firstKey;
  public KeyBuilder secondKey;

  public static final class Builder extends ClientInfoEditor<KeyProto, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * Static setters write straight into the given key's fields, so they change that instance rather
   * than a copy.
   */
  public static void setFirstKey(KeyProto key, AesCtrKey aesCtrKey) {
    key.firstKey = aesCtrKey;
  }

  public static void setSecondKey(KeyProto key, KeyBuilder hmacKey) {
    key.secondKey = hmacKey;
  }

  public AesCtrKey getKeyMaterial() {
    // An unset first key reads as AesCtrKey.PARSER, so callers get a non-null value.
    return firstKey == null ? AesCtrKey.PARSER : firstKey;
  }

  public KeyBuilder getKeyset() {
    // An unset second key reads as KeyBuilder.DEFAULT_INSTANCE rather than null.
    return secondKey == null ? KeyBuilder.DEFAULT_INSTANCE : secondKey;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KeyProto::new, Builder::new, DEFAULT_INSTANCE);
  }
}
