package app.ads2;

/** An AES-CTR key: version, parameters (the IV size, a ParserMessage) and the key bytes. */
public final class AesCtrKey extends ClientInfoHolder<AesCtrKey, AesCtrKey.Builder> {
  public static final AesCtrKey PARSER = new AesCtrKey();
  public int version = 0;
  public ParserMessage params;
  public ByteString keyValue = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<AesCtrKey, Builder> {
    public Builder() {
      super(PARSER);
    }
  }

  public static void setParams(AesCtrKey key, ParserMessage params) {
    key.params = params;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, AesCtrKey::new, Builder::new, PARSER);
  }
}
