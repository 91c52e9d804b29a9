package app.ads2;

import android.util.Log;
import java.util.Locale;

/** The disk cache's error log (Volley's VolleyLog.e): the format filled with its arguments. */
public final class CacheLog {
  public static final String TAG = "Volley";

  private CacheLog() {}

  public static void error(String format, Object... args) {
    Log.e(TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
  }
}
