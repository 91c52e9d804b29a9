package app.ads2;

/** Container for common feature flags. */
public final class FeatureFlags {

  /** The "mf" JS flag. */
  public static Flag<Boolean> jsFlagMf =
      Flag.create("gads:js_flags:mf", false);

  /** The update interval for JS flags, in milliseconds (12 hours by default). */
  public static Flag<Long> jsFlagUpdateInterval =
      Flag.create("gads:js_flags:update_interval", 43200000L);

}
