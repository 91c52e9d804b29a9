/*
 * Holds no fields; each Builder and dynamicMethod work from the single DEFAULT instance.
 */
package app.ads2;

/** A registry configuration (deprecated; it carries no entries). */
public final class KeysetConfig extends ClientInfoHolder<KeysetConfig, KeysetConfig.Builder> {
  public static final KeysetConfig DEFAULT = new KeysetConfig();

  public static final class Builder extends ClientInfoEditor<KeysetConfig, Builder> {
    public Builder() {
      super(DEFAULT);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Passes constructors and DEFAULT to plainMethod, which does all the work for each method
    // code.
    return plainMethod(method, KeysetConfig::new, Builder::new, DEFAULT);
  }
}
