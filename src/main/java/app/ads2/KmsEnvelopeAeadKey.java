package app.ads2;

/** A KMS envelope key: {@code keyTemplate} holds the KEK URI and the template of the data keys. */
public final class KmsEnvelopeAeadKey extends ClientInfoHolder<KmsEnvelopeAeadKey, KmsEnvelopeAeadKey.Builder> {
  public static final KmsEnvelopeAeadKey DEFAULT_INSTANCE = new KmsEnvelopeAeadKey();
  public int version;
  public KmsKeyParams keyTemplate;

  public static final class Builder extends ClientInfoEditor<KmsEnvelopeAeadKey, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KmsEnvelopeAeadKey::new, Builder::new, DEFAULT_INSTANCE);
  }
}
