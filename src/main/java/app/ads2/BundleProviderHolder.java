package app.ads2;

public final class BundleProviderHolder implements Provider3 {
    public BundleProviderHolder() {
    }

    @Override
    public final Object get() {
        return new SignalResults();
    }
}
