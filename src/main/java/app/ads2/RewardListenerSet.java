package app.ads2;
import rewards.RewardListener;

import java.util.Set;

public final class RewardListenerSet extends ListenerRegistry<RewardListener> {
    public RewardListenerSet(Set<Binding<RewardListener>> rewardListenerSet) {
        super(rewardListenerSet);
    }
}
