/*
 * Turns an HTML string into a loaded ad web view. apply builds the view from the loader's context,
 * clock, URL parser, image loader and network fetcher, wraps it in a holder that serves as the
 * returned future, registers a refresh trigger on that holder as the load listener, and only then
 * loads the HTML.
 */
package app.ads2;

import app.runtime.ServiceLocator;

public final class OmidHtmlFactory implements AdResponseTransformer {
    public final AssetJsonLoader config;
    public final String html;

    public OmidHtmlFactory(AssetJsonLoader config, String html) {
        this.config = config;
        this.html = html;
    }

    @Override
    public final ExecutableFuture apply(Object obj) {
        try {
            AssetJsonLoader c = this.config;
            String str = this.html;
            // A null loader raises NullPointerException here, which the catch rethrows unchanged.
            if (c == null) throw null;
            AdWebViewFactory webViewFactory = ServiceLocator.INSTANCE.clientConfig;
            AdWebView webView = AdWebViewFactory.newAdWebView(c.context, StateInfo.empty(), "native-omid", false, false, c.clock, null, c.urlParser, null, c.imageLoader, c.networkFetcher, null, false, null, null);
            ValueHolder holder = new ValueHolder<>(webView);
            // The listener is attached before loadData, so load events from the HTML reach the
            // trigger.
            webView.getOverlayController().setLoadListener(new RefreshTrigger(holder));
            webView.loadData(str, "text/html", "UTF-8");
            return holder;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
