/*
 * Holds an XChaCha20-Poly1305 key's version and raw key bytes as a ClientInfoHolder message.
 * DEFAULT_INSTANCE seeds each Builder, and dynamicMethod gives plainMethod the constructor, the
 * builder factory and that default.
 */
package app.ads2;

/** An XChaCha20-Poly1305 key: version and the 32 key bytes. */
public final class XChaCha20Poly1305Key extends ClientInfoHolder<XChaCha20Poly1305Key, XChaCha20Poly1305Key.Builder> {
  public static final XChaCha20Poly1305Key DEFAULT_INSTANCE = new XChaCha20Poly1305Key();
  public int version = 0;
  public ByteString keyValue = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<XChaCha20Poly1305Key, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public final int getVersion() {
    return version;
  }

  public final ByteString getKeyBytes() {
    return keyValue;
  }

  /**
   * Writes the field of the given key directly, replacing what getKeyBytes returns.
   */
  public static void setKeyValue(XChaCha20Poly1305Key key, ByteString value) {
    key.keyValue = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, XChaCha20Poly1305Key::new, Builder::new, DEFAULT_INSTANCE);
  }
}
