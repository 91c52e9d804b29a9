/*
 * A message type holding one int field, with construction delegated to plainMethod through the
 * shared default instance.
 */
package app.ads2;

/** The parameters of an AES-CMAC key: the tag size in bytes. */
public final class AesCmacParams extends ClientInfoHolder<AesCmacParams, AesCmacParams.Builder> {
  public static final AesCmacParams DEFAULT_INSTANCE = new AesCmacParams();
  /**
   * Stays 0 until set; AesCmacValidator rejects 0 as too short.
   */
  public int tagSize = 0;

  public static final class Builder extends ClientInfoEditor<AesCmacParams, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesCmacParams::new, Builder::new, DEFAULT_INSTANCE);
  }
}
