package app.ads2;

import java.util.concurrent.Executor;

public final class RewardBindingFactory implements Provider3 {
    public final Provider4<RewardTracker> rewardTracker;
    public final Provider4 executorProvider;

    public RewardBindingFactory(Provider4<RewardTracker> rewardTracker, Provider4 executorProvider) {
        this.rewardTracker = rewardTracker;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(rewardTracker.get(), (Executor) executorProvider.get());
    }
}
