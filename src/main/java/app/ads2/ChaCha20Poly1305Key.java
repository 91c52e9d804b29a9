/*
 * A protobuf-style key message whose wire form ClientInfoHolder derives by reflection; its
 * instance fields sorted by name make keyValue_ field 1 and version_ field 2.
 */
package app.ads2;

/** A ChaCha20-Poly1305 key: version and the 32 key bytes. */
public final class ChaCha20Poly1305Key extends ClientInfoHolder<ChaCha20Poly1305Key, ChaCha20Poly1305Key.Builder> {
  public static final ChaCha20Poly1305Key DEFAULT_INSTANCE = new ChaCha20Poly1305Key();
  public int version_ = 0;
  public ByteString keyValue_ = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<ChaCha20Poly1305Key, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Only new instances, builders and DEFAULT_INSTANCE are served here.
    return plainMethod(method, ChaCha20Poly1305Key::new, Builder::new, DEFAULT_INSTANCE);
  }
}
