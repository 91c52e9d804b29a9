package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardEventDispatcher extends ListenerRegistry<RewardListener> {
    public RewardEventDispatcher(Set<Binding<RewardListener>> rewardListeners) {
        super(rewardListeners);
    }
}
