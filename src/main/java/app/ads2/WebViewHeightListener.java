/*
 * Updates the web view's stored content height when a height event arrives and asks for a new
 * layout only if the value changed. Missing data, missing or empty heights and unparsable numbers
 * are all ignored, the last being logged.
 */
package app.ads2;

import android.text.TextUtils;

import app.ads2.Preconditions.AdLogger;

import java.util.Map;

/**
 * Listener for content height changes reported to the web view.
 */
public final class WebViewHeightListener implements ParameterizedListener<AdWebView> {
  public final WebViewImpl webView;

  public WebViewHeightListener(WebViewImpl webView) {
    this.webView = webView;
  }

  @Override
  public final void onEvent(AdWebView sender, Map<String, String> data) {
    if (data != null) {
      String heightString = data.get("height");
      if (!TextUtils.isEmpty(heightString)) {
        try {
          int height = Integer.parseInt(heightString);
          // Locks on the web view so the compare and store act as one step against other threads
          // using the same lock; equal heights skip requestLayout.
          synchronized (webView) {
            if (webView.contentHeight != height) {
              webView.contentHeight = height;
              webView.requestLayout();
            }
          }
        } catch (Exception e) {
          // A non-numeric value such as "abc" lands here and leaves the current height unchanged.
          AdLogger.logError("Exception occurred while getting webview content height", e);
        }
      }
    }
  }
}
