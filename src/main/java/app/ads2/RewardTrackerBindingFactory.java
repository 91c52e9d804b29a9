package app.ads2;

import java.util.concurrent.Executor;

public final class RewardTrackerBindingFactory implements Provider3 {
    public final Provider4<RewardTracker> rewardTrackerProvider;
    public final Provider4 executorProvider;

    public RewardTrackerBindingFactory(Provider4<RewardTracker> rewardTrackerProvider, Provider4 executorProvider) {
        this.rewardTrackerProvider = rewardTrackerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(rewardTrackerProvider.get(), (Executor) executorProvider.get());
    }
}
