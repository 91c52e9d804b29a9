package app.ads2;

/** The format of new ChaCha20-Poly1305 keys (it has no parameters). */
public final class ChaCha20Poly1305KeyFormat extends ClientInfoHolder<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305KeyFormat.Builder> {
  public static final ChaCha20Poly1305KeyFormat DEFAULT_INSTANCE = new ChaCha20Poly1305KeyFormat();

  public static final class Builder extends ClientInfoEditor<ChaCha20Poly1305KeyFormat, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, ChaCha20Poly1305KeyFormat::new, Builder::new, DEFAULT_INSTANCE);
  }
}
