package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<RewardListener>>> rewardListeners;

    public RewardEventDispatcherFactory(Provider4<Set<Binding<RewardListener>>> rewardListeners) {
        this.rewardListeners = rewardListeners;
    }

    @Override
    public final Object get() {
        return new RewardEventDispatcher(rewardListeners.get());
    }
}
