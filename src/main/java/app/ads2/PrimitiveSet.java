package app.ads2;

/** The primitives of a keyset; {@code primary} is the one whose key makes new output. */
public final class PrimitiveSet<P> {
  public final Entry<P> primary;

  public PrimitiveSet(Entry<P> primary) {
    this.primary = primary;
  }

  /** One key's primitive, with the prefix its output carries. */
  public static final class Entry<P> {
    public final P value;
    public final byte[] identifier;
    public final KeyPrefixType outputPrefixType;

    public Entry(P value, byte[] identifier, KeyPrefixType outputPrefixType) {
      this.value = value;
      this.identifier = identifier;
      this.outputPrefixType = outputPrefixType;
    }

    public byte[] getIdentifier() {
      return identifier == null ? null : identifier.clone();
    }
  }
}
