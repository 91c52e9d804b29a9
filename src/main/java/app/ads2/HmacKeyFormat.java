package app.ads2;

/** The format of new HMAC keys: their parameters and key size in bytes. */
public final class HmacKeyFormat extends ClientInfoHolder<HmacKeyFormat, HmacKeyFormat.Builder> {
  public static final HmacKeyFormat DEFAULT_INSTANCE = new HmacKeyFormat();
  public KeyParams keyParams;
  public int keySize;

  public static final class Builder extends ClientInfoEditor<HmacKeyFormat, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, HmacKeyFormat::new, Builder::new, DEFAULT_INSTANCE);
  }
}
