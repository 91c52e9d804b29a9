/*
 * Gives WebView-related helpers for Lollipop and later. It supplies the process CookieManager,
 * builds WebResourceResponse objects with status and headers, creates CustomWebViewClient
 * instances, and names the Material alert dialog theme.
 */
package ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import app.ads2.AdWebView;
import app.ads2.AdWebViewClient2;
import app.ads2.CustomWebViewClient;
import app.ads2.ErrorLogEntry;
import app.ads2.ErrorReporter;
import app.ads2.TaskLogger;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

@TargetApi(VERSION_CODES.LOLLIPOP)
public class LollipopWebViewCompat extends WindowAttachHelper {

  @Override
  public final CookieManager getCookieManager(Context context) {
    // Returns no CookieManager at all when DeviceInfoProvider.isRunningAsRoot() reports true.
    if (DeviceInfoProvider.isRunningAsRoot()) {
      return null;
    }
    try {
      return CookieManager.getInstance();
    } catch (Throwable t) {
      AdLogger.warn("Failed to obtain CookieManager.", t);
      ErrorLogEntry errorLogEntry = ServiceLocator.INSTANCE.fileCache;
      ErrorReporter.create(errorLogEntry.context, errorLogEntry.versionInfo)
          .report(t, "ApiLevelUtil.getCookieManager");
      return null;
    }
  }

  @Override
  public final WebResourceResponse createWebResourceResponse(String mimeType,
      String characterSet, int statusCode, String reasonPhrase, Map<String, String> responseHeaders,
      InputStream data) {
    return new WebResourceResponse(
        mimeType, characterSet, statusCode, reasonPhrase, responseHeaders, data);
  }

  @Override
  public final AdWebViewClient2 createAdWebViewClient(AdWebView client, TaskLogger doc,
      boolean recordClickCount) {
    return new CustomWebViewClient(client, doc, recordClickCount);
  }

  @Override
  public final int getDialogThemeResId() {
    return android.R.style.Theme_Material_Dialog_Alert;
  }
}
