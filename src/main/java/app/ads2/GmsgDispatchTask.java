/*
 * Runnable that parses a stored gmsg URL and passes it to the client of the held AdWebView, so a
 * message can be delivered later on another thread.
 */
package app.ads2;

import android.net.Uri;

import app.ads2.Preconditions.AdLogger;

public final class GmsgDispatchTask implements Runnable {
  public final WebViewHolder webViewHolder;
  public final String gmsgUrl;

  public GmsgDispatchTask(WebViewHolder webViewHolder, String gmsgUrl) {
    this.webViewHolder = webViewHolder;
    this.gmsgUrl = gmsgUrl;
  }

  @Override
  public final void run() {
    WebViewHolder webViewHolder = this.webViewHolder;
    String gmsgUrl = this.gmsgUrl;
    AdWebView adWebView = webViewHolder.holder.ref;
    Uri gmsgUri = Uri.parse(gmsgUrl);
    final GmsgClient client = adWebView.getWebViewClient();
    // A view without a client only logs a warning, and the message is dropped.
    if (client == null) {
      AdLogger.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
      return;
    }
    client.handleGmsgUri(gmsgUri);
  }
}
