package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

/**
 * Device facts and small utilities of the ads client (static), and the base of the API-level
 * helpers (ads.internal *WindowHelper / *Compat) that newer platform versions override.
 */
public class DeviceInfoProvider {

  /** The SDK classes whose loadAd frame comes right before the app's own call. */
  public static final String ADAPTER_CLASS_1 = "com.google.android.gms.ads.BaseAdView";
  public static final String ADAPTER_CLASS_2 = "com.google.android.gms.ads.AdView";
  public static final String ADAPTER_CLASS_3 = "com.google.android.gms.ads.InterstitialAd";
  public static final String ADAPTER_CLASS_4 = "com.google.android.gms.ads.AdLoader";
  public static final String ADAPTER_CLASS_5 = "com.google.android.gms.ads.doubleclick.PublisherAdView";
  public static final String ADAPTER_CLASS_6 = "com.google.android.gms.ads.doubleclick.PublisherInterstitialAd";

  /** Posts to the main thread. */
  public static final Handler handler = new Handler(Looper.getMainLooper());

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /** A random identifier for this client. */
  public static String createToken() {
    return UUID.randomUUID().toString();
  }

  /** URL-decodes the text as UTF-8; the text itself when it isn't valid. */
  public static String decode(String text) {
    try {
      return URLDecoder.decode(text, "UTF-8");
    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
      return text;
    }
  }

  /** Lowercase hex MD5 of the UTF-8 text; null when the platform has no MD5. */
  public static String digest(String text) {
    try {
      byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder(hash.length * 2);
      for (byte b : hash) {
        hex.append(String.format(Locale.US, "%02x", b & 0xff));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }

  /** The key under which a URL's cache entry and its JS channel are known. */
  public static String keyFor(String url) {
    return "cache:" + digest(url);
  }

  /** The ads application id from the app's manifest meta-data; null when it has none. */
  public static String getAppId(Context context) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      return metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * Sends one SDK event: its id and params, with the OS release, API level, app package and SDK
   * version added, as a query handed to the pinger.
   */
  public static void sendEvent(Context context, String sdkVersion, String eventId, Bundle params, OnStringResult pinger) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    params.putString("os", Build.VERSION.RELEASE);
    params.putString("api", String.valueOf(Build.VERSION.SDK_INT));
    params.putString("appid", app.getPackageName());
    params.putString("js", sdkVersion);
    Uri.Builder event = new Uri.Builder().appendQueryParameter("id", eventId);
    for (String key : params.keySet()) {
      event.appendQueryParameter(key, params.getString(key));
    }
    pinger.onResult(event.build().getEncodedQuery());
  }

  /** Whether Google Play services is installed and usable on this device. */
  public static boolean isAvailable(Context context) {
    return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context)
        == ConnectionResult.SUCCESS;
  }

  /** Pixels for the given dp, rounded. */
  public int dpToPx(DisplayMetrics metrics, int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
  }

  /** Pixels for the given dp on the context's display, rounded. */
  public static int dipToPixels(Context context, int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        context.getResources().getDisplayMetrics()));
  }

  public boolean isGmsCoreVersionAtLeast(Context context, int version) {
    return GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= version;
  }

  // ------------------------------------------------------------ API-level helpers (base versions)

  /** The helper's API level rank; higher helpers override it. */
  public int getRank() {
    return 0;
  }

  public boolean isViewAttached(View view) {
    return view.getWindowToken() != null || view.getWindowVisibility() != View.GONE;
  }

  public ViewGroup.LayoutParams createLayoutParams() {
    return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  /** Null before the platform's CookieManager may be used here. */
  public CookieManager getCookieManager(Context context) {
    return null;
  }

  public int getDialogThemeResId() {
    return android.R.style.Theme_Dialog;
  }

  public long getFreeDiskSpaceKb() {
    StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
    return (long) stat.getAvailableBlocks() * stat.getBlockSize() / 1024;
  }

  public boolean isLayoutDifferentFromScreen(Activity activity, Configuration configuration) {
    return false;
  }
}
