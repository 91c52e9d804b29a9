package app.ads2;

/** The KMS envelope key format: the KEK's URI ({@code typeUrl}) and the template of the data keys. */
public final class KmsKeyParams extends ClientInfoHolder<KmsKeyParams, KmsKeyParams.Builder> {
  public static final KmsKeyParams DEFAULT_INSTANCE = new KmsKeyParams();
  public String typeUrl = "";
  public KeysetHandle value;

  public static final class Builder extends ClientInfoEditor<KmsKeyParams, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KmsKeyParams::new, Builder::new, DEFAULT_INSTANCE);
  }
}
