package app.ads2;

public final class UploadFactory implements Provider3 {
    public final Provider4<ContributionInfo> retry;

    public UploadFactory(Provider4<ContributionInfo> retry) {
        this.retry = retry;
    }

    @Override
    public final Object get() {
        return new LifecycleListener((AdListenerEmitter) retry.get());
    }
}
