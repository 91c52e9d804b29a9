package i5;

import android.util.Log;

/** Small static checks and logging used by app.util.MiscUtils. */
public final class try__2 {

  private static final String TAG = "Ads";

  private try__2() {}

  /** Checks a map entry: neither the key nor the value may be null. */
  public static void if__19(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** Logs an error message with its cause. */
  public static void if__23(String message, Throwable cause) {
    Log.e(TAG, message, cause);
  }
}
