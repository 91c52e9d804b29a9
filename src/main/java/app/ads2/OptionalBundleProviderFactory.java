package app.ads2;

public final class OptionalBundleProviderFactory implements Provider3 {
    public final Provider4<EmptyMarker3> emptyMarker3Provider;

    public OptionalBundleProviderFactory(Provider4<EmptyMarker3> emptyMarker3Provider) {
        this.emptyMarker3Provider = emptyMarker3Provider;
    }

    @Override
    public final Object get() {
        return new OptionalBundleProvider((OptionalSource) emptyMarker3Provider.get());
    }
}
