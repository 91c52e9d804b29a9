package app.common;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Byte-array joining for the crypto primitives and the package of the browser that serves
 * Custom Tabs.
 */
public final class Utils {

  private Utils() {}

  /** The arrays one after another in a new array. */
  public static byte[] concat(byte[]... parts) {
    int length = 0;
    for (byte[] part : parts) {
      length += part.length;
    }
    byte[] out = new byte[length];
    int pos = 0;
    for (byte[] part : parts) {
      System.arraycopy(part, 0, out, pos, part.length);
      pos += part.length;
    }
    return out;
  }

  /** The package of an installed browser that offers Custom Tabs (the default one first), or null. */
  public static String getPackageName(Context context) {
    return CustomTabsClient.getPackageName(context, null);
  }
}
