/*
 * Declares the flag keys and defaults for signal collection, each built once through Flag.create.
 */
package app.ads2;

/** Flags of the signal collection. */
public final class Constants {
  public static final Flag<Boolean> FLAG_ENABLED =
      Flag.create("gads:signals:config_storage:enabled", false);
  /**
   * Default of 2000 milliseconds, that is two seconds.
   */
  public static final Flag<Long> LOCATION_TIMEOUT_MS =
      Flag.create("gads:location:timeout_ms", 2000L);
  public static final Flag<Boolean> SIGNAL_LOOKUP_ENABLED =
      Flag.create("gads:signals:preference_lookup:enabled", false);
  public static final Flag<Boolean> VERSION_NAME_ENABLED =
      Flag.create("gads:signals:version_name:enabled", false);
  /**
   * Defaults to the about:blank URL.
   */
  public static final Flag<String> WEBVIEW_URL = Flag.create("gads:webview:url", "about:blank");
}
