/*
 * A message type holding a version and key bytes, with construction delegated to plainMethod
 * through the shared default instance.
 */
package app.ads2;

/** An AES-GCM key: version and the key bytes. */
public final class AesGcmKey extends ClientInfoHolder<AesGcmKey, AesGcmKey.Builder> {
  public static final AesGcmKey DEFAULT_INSTANCE = new AesGcmKey();
  public int version = 0;
  /**
   * Defaults to ByteString.EMPTY, so an unset key is never null.
   */
  public ByteString key = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<AesGcmKey, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesGcmKey::new, Builder::new, DEFAULT_INSTANCE);
  }
}
