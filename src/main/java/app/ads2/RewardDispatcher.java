package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardDispatcher extends ListenerRegistry<RewardListener> {
    public RewardDispatcher(Set<Binding<RewardListener>> rewardListenerSet) {
        super(rewardListenerSet);
    }
}
