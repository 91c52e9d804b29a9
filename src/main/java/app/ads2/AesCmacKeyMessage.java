/*
 * A message in the ClientInfoHolder scheme. Its fields default to version 0, an empty key and no
 * params, and dynamicMethod hands construction to plainMethod.
 */
package app.ads2;

/** An AES-CMAC key: version, the key bytes and the parameters. */
public final class AesCmacKeyMessage extends ClientInfoHolder<AesCmacKeyMessage, AesCmacKeyMessage.Builder> {
  /**
   * The shared prototype that each Builder starts from and that plainMethod receives as the
   * default.
   */
  public static final AesCmacKeyMessage DEFAULT_INSTANCE = new AesCmacKeyMessage();
  public int version = 0;
  public ByteString key = ByteString.EMPTY;
  public AesCmacParams params;

  public static final class Builder extends ClientInfoEditor<AesCmacKeyMessage, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * Assigns params on the given message directly, with no copy and no validation.
   */
  public static void setParams(AesCmacKeyMessage key, AesCmacParams params) {
    key.params = params;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesCmacKeyMessage::new, Builder::new, DEFAULT_INSTANCE);
  }
}
