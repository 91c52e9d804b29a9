/*
 * Runnable that loads the stored HTML string into the owner's WebView as text/html in UTF-8.
 */
package app.ads2;

public final class HtmlLoadTask2 implements Runnable {
    public final AdWebViewImpl owner;
    public final String html;

    @Override
    public final void run() {
        this.owner.webView.loadData(this.html, "text/html", "UTF-8");
    }

    public HtmlLoadTask2(AdWebViewImpl owner, String html) {
        this.owner = owner;
        this.html = html;
    }
}
