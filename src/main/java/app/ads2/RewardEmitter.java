package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardEmitter extends ListenerRegistry<RewardListener> {
    public RewardEmitter(Set<Binding<RewardListener>> rewardListeners) {
        super(rewardListeners);
    }
}
