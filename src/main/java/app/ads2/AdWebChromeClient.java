package app.ads2;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ads2.Preconditions.AdLogger;

/** The chrome client of an ad web view: the page's console goes to the log; its dialogs are not shown. */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdWebView webView;

    public AdWebChromeClient(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        AdLogger.debug("JS: " + message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }
}
