package app.ads2;

public final class BundleProviderHolder implements Provider3 {
    @Override
    public final Object get() {
        return new SignalResults();
    }
}
