package app.ads2;

/** How a CSI parameter's new value is merged with the one already there. */
public abstract class StringFlagBase {
  /** Keeps the new value. */
  public static final StringFlagBase DEFAULT = new DefaultStringFlag();

  public abstract String merge(String oldValue, String newValue);
}
