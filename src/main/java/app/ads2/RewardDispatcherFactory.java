package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<RewardListener>>> rewardListenerSet;

    public RewardDispatcherFactory(Provider4<Set<Binding<RewardListener>>> rewardListenerSet) {
        this.rewardListenerSet = rewardListenerSet;
    }

    @Override
    public final Object get() {
        return new RewardDispatcher(rewardListenerSet.get());
    }
}
