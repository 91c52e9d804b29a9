package app.ads2;

import android.content.Context;

/**
 * Flags of the signal collection, and the start of the flag store: until {@link #init} gives it
 * the app's flag preferences, every flag reads its default.
 */
public final class Constants {
  public static final String PREFERENCES_NAME = "google_ads_flags";

  public static final Flag<Boolean> FLAG_ENABLED =
      Flag.create("gads:signals:config_storage:enabled", false);
  public static final Flag<Long> LOCATION_TIMEOUT_MS =
      Flag.create("gads:location:timeout_ms", 2000L);
  public static final Flag<Boolean> SIGNAL_LOOKUP_ENABLED =
      Flag.create("gads:signals:preference_lookup:enabled", false);
  public static final Flag<Boolean> VERSION_NAME_ENABLED =
      Flag.create("gads:signals:version_name:enabled", false);
  public static final Flag<String> WEBVIEW_URL = Flag.create("gads:webview:url", "about:blank");

  /** Gives the flag store the app's flag preferences, once. */
  public static void init(Context context) {
    Settings3 settings = AdsConfig.INSTANCE.settings;
    synchronized (settings) {
      if (settings.preferences == null) {
        settings.preferences =
            context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
      }
    }
  }
}
