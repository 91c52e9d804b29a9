package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<RewardListener>>> rewardListenerSet;

    public RewardListenerSetFactory(Provider4<Set<Binding<RewardListener>>> rewardListenerSet) {
        this.rewardListenerSet = rewardListenerSet;
    }

    @Override
    public final Object get() {
        return new RewardListenerSet(rewardListenerSet.get());
    }
}
