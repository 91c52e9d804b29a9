package app.ads2;

// Runnable that loads an HTML string into an AdWebViewImpl's WebView
// as "text/html" with "UTF-8" encoding.
public final class HtmlLoadTask implements Runnable
{
    public final AdWebViewImpl webView;    // the ad web view impl
    public final String        html;       // the HTML content to load

    public HtmlLoadTask(AdWebViewImpl adWebViewImpl, String html)
    {
        webView    = adWebViewImpl;
        this.html  = html;
    }

    @Override
    public final void run()
    {
        // WebView calls must run on the WebView's own thread; as a Runnable, this load can be
        // posted there.
        webView.webView.loadData(html, "text/html", "UTF-8");
    }
}
