package app.ads2;

/** The format of new ChaCha20-Poly1305 and XChaCha20-Poly1305 keys (it has no parameters). */
public final class KeyFormatProto extends ClientInfoHolder<KeyFormatProto, KeyFormatProto.Builder> {
  public static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();

  public static final class Builder extends ClientInfoEditor<KeyFormatProto, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KeyFormatProto::new, Builder::new, DEFAULT_INSTANCE);
  }
}
