package app.ads2;

/** A key of a keyset: its type URL, its serialized key and what kind of material it is. */
public final class KeyData extends ClientInfoHolder<KeyData, KeyData.Builder> {
  public static final KeyData DEFAULT_INSTANCE = new KeyData();
  public String typeUrl = "";
  public ByteString value = ByteString.EMPTY;
  public int keyMaterialType;

  public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
  }

  public static final class Builder extends ClientInfoEditor<KeyData, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, KeyData::new, Builder::new, DEFAULT_INSTANCE);
  }
}
