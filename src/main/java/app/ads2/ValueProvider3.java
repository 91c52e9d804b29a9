/*
 * Provider that fetches an AdWebView from its delegate on each get and wraps it in a new
 * LifecycleAdHandler.
 */
package app.ads2;

public final class ValueProvider3 implements Provider3 {
    public final Provider4<AdWebView> delegate;

    @Override
    public final Object get() {
        AdWebView adWebView = delegate.get();
        return new LifecycleAdHandler(adWebView);
    }

    public ValueProvider3(Provider4<AdWebView> delegate) {
        this.delegate = delegate;
    }
}
