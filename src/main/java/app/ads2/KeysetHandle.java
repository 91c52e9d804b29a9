package app.ads2;

/** A key template: the type URL of the key to make ({@code keyInfos}) and its serialized key format. */
public final class KeysetHandle extends ClientInfoHolder<KeysetHandle, KeysetHandle.Builder> {
  public static final KeysetHandle DEFAULT_INSTANCE = new KeysetHandle();
  public String keyInfos = "";
  public ByteString value = ByteString.EMPTY;

  public static final class Builder extends ClientInfoEditor<KeysetHandle, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KeysetHandle::new, Builder::new, DEFAULT_INSTANCE);
  }
}
