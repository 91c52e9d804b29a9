package app.ads2;

public final class RewardTrackerFactory implements Provider3 {
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4 taskRunnerProvider;

    public RewardTrackerFactory(Provider4<RequestConfig> requestConfigProvider, Provider4 taskRunnerProvider) {
        this.requestConfigProvider = requestConfigProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        return new RewardTracker(requestConfigProvider.get(), taskRunnerProvider.get());
    }
}
