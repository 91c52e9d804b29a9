package app.ads2;

/** A key held by a KMS: its URI is in {@code params} (a SignalMessage, the KMS AEAD key format). */
public final class KmsAeadKey extends ClientInfoHolder<KmsAeadKey, KmsAeadKey.Builder> {
  public static final KmsAeadKey DEFAULT_INSTANCE = new KmsAeadKey();
  public int version;
  public SignalMessage params;

  public static final class Builder extends ClientInfoEditor<KmsAeadKey, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KmsAeadKey::new, Builder::new, DEFAULT_INSTANCE);
  }
}
