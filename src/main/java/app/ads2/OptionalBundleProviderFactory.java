package app.ads2;

public final class OptionalBundleProviderFactory implements Provider3 {
    public final Provider4<EmptyMarker3> emptyMarker3Provider;

    public OptionalBundleProviderFactory(Provider4<EmptyMarker3> emptyMarker3Provider) {
        this.emptyMarker3Provider = emptyMarker3Provider;
    }

    @Override
    public final Object get() {
        // OptionalBundleProvider's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("OptionalBundleProvider is not built from these bindings");
    }
}
