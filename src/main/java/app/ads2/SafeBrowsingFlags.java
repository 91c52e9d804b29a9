/*
 * Registers two flags when the class loads; only the debug flag, which defaults to false, is kept
 * in a field.
 */
package app.ads2;

/**
 * Safe browsing flags.
 */
public final class SafeBrowsingFlags {
  public static Flag<Boolean> SAFE_BROWSING_DEBUG;

  static {
    Flag.create("gads:safe_browsing:api_key", /* default= */ "YOUR_SAFE_BROWSING_API_KEY");
    SAFE_BROWSING_DEBUG = Flag.create("gads:safe_browsing:debug", /* default= */ false);
  }

}
