package app.ads2;

public final class LifecycleAdHandlerFactory implements Provider3 {
    public final AdWebViewFactory adWebViewFactory;

    public LifecycleAdHandlerFactory(AdWebViewFactory adWebViewFactory) {
        this.adWebViewFactory = adWebViewFactory;
    }

    @Override
    public final Object get() {
        // LifecycleAdHandler's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("LifecycleAdHandler is not built from these bindings");
    }
}
