package app.ads2;

import java.util.Set;
import rewards.RewardListener;

public final class RewardDispatcher extends ListenerRegistry<RewardListener> {
    public RewardDispatcher(Set<Binding<RewardListener>> rewardListenerSet) {
        super(rewardListenerSet);
    }
}
