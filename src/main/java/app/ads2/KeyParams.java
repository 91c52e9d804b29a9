/*
 * Holds HMAC parameters as plain int fields, with a shared default instance that each Builder
 * starts from and that dynamicMethod hands to plainMethod.
 */
package app.ads2;

/** HMAC parameters: the hash (a HashAlgorithm number) and the tag size in bytes. */
public final class KeyParams extends ClientInfoHolder<KeyParams, KeyParams.Builder> {
  public static final KeyParams DEFAULT_PARAMS = new KeyParams();
  public int hash;
  public int tagSize;

  public static final class Builder extends ClientInfoEditor<KeyParams, Builder> {
    public Builder() {
      super(DEFAULT_PARAMS);
    }
  }

  /**
   * Scans every HashAlgorithm constant for one whose number equals the stored hash; a number no
   * constant carries gives UNKNOWN_HASH, never null.
   */
  public HashAlgorithm getHash() {
    for (HashAlgorithm algorithm : HashAlgorithm.values()) {
      if (algorithm.number == hash) {
        return algorithm;
      }
    }
    return HashAlgorithm.UNKNOWN_HASH;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KeyParams::new, Builder::new, DEFAULT_PARAMS);
  }
}
