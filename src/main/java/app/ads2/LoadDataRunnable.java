/*
 * Runnable that loads the stored HTML string into the holder's WebView as text/html with UTF-8
 * encoding, on whichever thread runs it.
 */
package app.ads2;

public final class LoadDataRunnable implements Runnable {
    public final WebViewHolder webViewHolder;
    public final String html;

    public LoadDataRunnable(WebViewHolder webViewHolder, String html) {
        this.webViewHolder = webViewHolder;
        this.html = html;
    }

    @Override
    public final void run() {
        this.webViewHolder.webView.loadData(this.html, "text/html", "UTF-8");
    }
}
