package app.ads2;

public final class UploadFactory implements Provider3 {
    public final Provider4<ContributionInfo> retry;

    public UploadFactory(Provider4<ContributionInfo> retry) {
        this.retry = retry;
    }

    @Override
    public final Object get() {
        // LifecycleListener's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("LifecycleListener is not built from these bindings");
    }
}
