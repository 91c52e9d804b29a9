package app.ads2;

/** The format of new AES-CTR keys: parameters and the key size in bytes. */
public final class AesCtrKeyFormat extends ClientInfoHolder<AesCtrKeyFormat, AesCtrKeyFormat.Builder> {
  public static final AesCtrKeyFormat DEFAULT_INSTANCE = new AesCtrKeyFormat();
  public AesCtrParams params;
  public int keySize = 0;

  public static final class Builder extends ClientInfoEditor<AesCtrKeyFormat, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesCtrKeyFormat::new, Builder::new, DEFAULT_INSTANCE);
  }
}
