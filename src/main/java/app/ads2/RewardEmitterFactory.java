package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<RewardListener>>> rewardListeners;

    public RewardEmitterFactory(Provider4<Set<Binding<RewardListener>>> rewardListeners) {
        this.rewardListeners = rewardListeners;
    }

    @Override
    public final Object get() {
        return new RewardEmitter(rewardListeners.get());
    }
}
