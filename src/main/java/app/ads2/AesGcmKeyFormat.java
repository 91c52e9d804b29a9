/*
 * A message type holding one key-size int, with construction delegated to plainMethod through the
 * shared default instance.
 */
package app.ads2;

/** The format of new AES-GCM keys: the key size in bytes. */
public final class AesGcmKeyFormat extends ClientInfoHolder<AesGcmKeyFormat, AesGcmKeyFormat.Builder> {
  public static final AesGcmKeyFormat DEFAULT_INSTANCE = new AesGcmKeyFormat();
  /**
   * Stays 0 until set; nothing in this class checks the value.
   */
  public int keySize = 0;

  public static final class Builder extends ClientInfoEditor<AesGcmKeyFormat, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesGcmKeyFormat::new, Builder::new, DEFAULT_INSTANCE);
  }
}
