package app.ads2;

/** The format of new AES-CMAC keys: the key size in bytes and the parameters. */
public final class AesCmacKey extends ClientInfoHolder<AesCmacKey, AesCmacKey.Builder> {
  public static final AesCmacKey DEFAULT_INSTANCE = new AesCmacKey();
  public int keySize = 0;
  public AesCmacParams params;

  public static final class Builder extends ClientInfoEditor<AesCmacKey, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesCmacKey::new, Builder::new, DEFAULT_INSTANCE);
  }
}
