package app.ads2;

/** AES-CTR parameters: the IV size in bytes. */
public final class AesCtrParams extends ClientInfoHolder<AesCtrParams, AesCtrParams.Builder> {
  public static final AesCtrParams DEFAULT_INSTANCE = new AesCtrParams();
  public int bits = 0;

  public static final class Builder extends ClientInfoEditor<AesCtrParams, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesCtrParams::new, Builder::new, DEFAULT_INSTANCE);
  }
}
