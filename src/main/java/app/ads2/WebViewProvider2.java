/*
 * A Provider3 that returns the web view of the owner's current sink, or null when no sink is set.
 */
package app.ads2;

public final class WebViewProvider2 implements Provider3 {
    public final ServiceBinder owner;

    public WebViewProvider2(ServiceBinder client) {
        this.owner = client;
    }

    @Override
    public final Object get() {
        // The sink is read on each call, so the result follows later changes to the owner's sink.
        AdWebView sink = this.owner.sink;
        if (sink != null) {
            return sink.getWebView();
        }
        return null;
    }
}
