package app.ads2;

/** The format of new AES-GCM keys: the key size in bytes. */
public final class AesGcmKeyFormatProto extends ClientInfoHolder<AesGcmKeyFormatProto, AesGcmKeyFormatProto.Builder> {
  public static final AesGcmKeyFormatProto DEFAULT_INSTANCE = new AesGcmKeyFormatProto();
  public int keySize = 0;

  public static final class Builder extends ClientInfoEditor<AesGcmKeyFormatProto, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesGcmKeyFormatProto::new, Builder::new, DEFAULT_INSTANCE);
  }
}
