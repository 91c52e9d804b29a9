package app.ads2;

/** An HMAC key: version, parameters and the key bytes. */
public final class KeyBuilder extends ClientInfoHolder<KeyBuilder, KeyBuilder.Builder> {
  public static final KeyBuilder DEFAULT_INSTANCE = new KeyBuilder();
  public int keyVersion;
  public KeyParams params;
  public ByteString keyMaterial = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<KeyBuilder, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static void setParams(KeyBuilder key, KeyParams params) {
    key.params = params;
  }

  /** The key's parameters (the default ones when unset). */
  public KeyParams getKeyData() {
    return params == null ? KeyParams.DEFAULT_PARAMS : params;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KeyBuilder::new, Builder::new, DEFAULT_INSTANCE);
  }
}
