package app.ads2;

public final class RewardTracker {
    public final RequestConfig requestConfig;
    public final Object taskRunner;

    public RewardTracker(RequestConfig requestConfig, Object taskRunner) {
        this.requestConfig = requestConfig;
        this.taskRunner = taskRunner;
    }
}
