package app.ads2;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import java.net.HttpURLConnection;

public abstract class AdUtil {
  public static Object handler;
  public static Object mainHandler;
  public static Object uiHandler;

  public abstract void getDeviceName();

  public static String getUniqueId() {
    return null;
  }

  public static boolean isAppIdMissing(Context arg0) {
    return false;
  }

  public static boolean isAppIdPresent(Context arg0) {
    return false;
  }

  public static boolean isBlocked(String arg0) {
    return false;
  }

  public static boolean isFlagSet(Context arg0) {
    return false;
  }

  public static int isTestMode(Context arg0) {
    return 0;
  }

  public static boolean isValidAdUnitId(String arg0) {
    return false;
  }

  public static boolean isViewOnScreen(View arg0, PowerManager arg1, KeyguardManager arg2) {
    return false;
  }

  public static boolean isVisibleOnScreen(View arg0, PowerManager arg1, KeyguardManager arg2) {
    return false;
  }

  public static Object parseQuery(Uri arg0) {
    return null;
  }

  public static WebResourceResponse readResponse(HttpURLConnection arg0) {
    return null;
  }
}
