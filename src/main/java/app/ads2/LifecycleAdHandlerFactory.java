package app.ads2;

public final class LifecycleAdHandlerFactory implements Provider3 {
    public final AdWebViewFactory adWebViewFactory;

    public LifecycleAdHandlerFactory(AdWebViewFactory adWebViewFactory) {
        this.adWebViewFactory = adWebViewFactory;
    }

    @Override
    public final Object get() {
        return new LifecycleAdHandler((AdWebView) adWebViewFactory);
    }
}
