/*
 * Supplies platform helpers for ad web views and device state at one API level. Most methods
 * return fixed defaults such as an empty user agent, an unknown mobile-data state or -1 free
 * space, and the rest delegate to framework calls. Cookie access is refused to root and system
 * processes. Failures to get cookies are logged and reported through the service locator's error
 * reporter rather than thrown. Web view setup hands storage and zoom work to a submitted task and
 * sets the file-URL restrictions directly.
 */
package ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

import app.ads2.AdWebView;
import app.ads2.AdWebViewClient2;
import app.ads2.DefaultAdWebViewClient;
import app.ads2.ErrorReporter;
import app.ads2.TriState;
import app.ads2.TaskLogger;
import app.ads2.ConfigSource;
import helpers.ParcelHelper;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

/**
 * API level 16 implementation of platform-dependent helpers.
 */
@TargetApi(16)
public class DeviceInfoProvider {

  public DeviceInfoProvider(ConfigSource config) {}

  /**
   * Returns the CookieManager, or null when running as root or system, or when it can't be
   * obtained.
   */
  @SuppressWarnings("deprecation")
  public CookieManager getCookieManager(Context context) {
    // Processes with uid 0 or 1000 get no cookie manager at all.
    if (isRunningAsRoot()) {
      return null;
    }
    // Any Throwable from either call, errors included, is caught, so a web view failure gives the
    // caller null instead of propagating.
    try {
        CookieSyncManager.createInstance(context);
      return CookieManager.getInstance();
    } catch (Throwable e) {
      AdLogger.warn("Failed to obtain CookieManager.", e);
      ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
      // Beyond the warning log, the failure is reported with the file cache's context and version
      // info under the label ApiLevelUtil.getCookieManager.
      ErrorReporter.create(serviceLocator.fileCache.context,
              serviceLocator.fileCache.versionInfo).report(e, "ApiLevelUtil.getCookieManager");
      return null;
    }
  }

  public DeviceInfoProvider() {}

  /**
   * Returns whether a pause was issued: false for a null view, otherwise true after pausing it.
   */
  public static boolean pauseView(AdWebView view) {
    if (view == null) {
      return false;
    }
    view.onPause();
    return true;
  }

  public static boolean isRunningAsRoot() {
    // Only the calling process uid is checked, so every uid other than these two yields false.
    final int userId = android.os.Process.myUid();
    return userId == 0 /* ROOT_UID */ || userId == 1000 /* AID_SYSTEM */;
  }

  public int getDialogThemeResId() {
    return 5;
  }

  public int getWifiOn(ContentResolver resolver) {
    // Reads the global setting as an int and defaults to 0 when it is absent.
    return Settings.System.getInt(resolver, "wifi_on", 0);
  }

  public Drawable createDrawable(Context context, Bitmap bitmap, boolean filter, float density) {
    // The filter flag and density are not used, so the drawable takes its density from the
    // context's resources.
    return new BitmapDrawable(context.getResources(), bitmap);
  }

  public WebResourceResponse createWebResourceResponse(
      String mimeType,
      String encoding,
      int statusCode,
      String reasonPhrase,
      Map<String, String> responseHeaders,
      InputStream data) {
    // Status code, reason phrase and headers are dropped, and only the mime type, encoding and
    // stream reach the response.
    return new WebResourceResponse(mimeType, encoding, data);
  }

  public String getUserAgent(Context context) {
    return "";
  }

  public TriState isMobileDataEnabled(Context context, TelephonyManager telephonyManager) {
    return TriState.ENUM_UNKNOWN;
  }

  public AdWebViewClient2 createAdWebViewClient(
      AdWebView webView, TaskLogger gmsgDefaultTaskLoggerBuilder, boolean shouldSendClientSideSpsSignal) {
    return new DefaultAdWebViewClient(webView, gmsgDefaultTaskLoggerBuilder,
          shouldSendClientSideSpsSignal);
  }

  public void onActivityCreated(Activity activity) {
  }

  public boolean isLayoutDifferentFromScreen(Activity activity, Configuration configuration) {
    return false;
  }

  public boolean configureWebSettings(Context context, WebSettings settings) {
    // Storage and zoom settings are applied by a WebSettingsConfigurer submitted through
    // ParcelHelper. The two file-URL restrictions below are set directly, so they are in place
    // once this method returns.
    ParcelHelper.submitTask(context, new WebSettingsConfigurer(context, settings));
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
    return true;
  }

  public boolean isViewAttached(View view) {
      // Either condition is enough: the view has a window token, or its window visibility is
      // anything but GONE.
      return view.getWindowToken() != null || view.getWindowVisibility() != View.GONE;
  }

  public int getRank() {
    return 1;
  }

  public int getAirplaneMode(ContentResolver resolver) {
    return Settings.System.getInt(resolver, "airplane_mode_on", 0);
  }

  public ViewGroup.LayoutParams createLayoutParams() { return new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); }

  public void onInitialize(Context context) { }

  public long getFreeDiskSpaceKb() {
    // Always -1, a value that no real free-space count can take.
    return -1L;
  }

}
