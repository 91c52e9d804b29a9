package app.ads2;

/** An AES-GCM key: version and the key bytes. */
public final class AesGcmKeyProto extends ClientInfoHolder<AesGcmKeyProto, AesGcmKeyProto.Builder> {
  public static final AesGcmKeyProto DEFAULT_INSTANCE = new AesGcmKeyProto();
  public int version = 0;
  public ByteString keyValue = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<AesGcmKeyProto, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesGcmKeyProto::new, Builder::new, DEFAULT_INSTANCE);
  }
}
