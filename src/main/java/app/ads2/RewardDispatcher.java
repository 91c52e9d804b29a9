package app.ads2;

import java.util.Set;

public final class RewardDispatcher extends ListenerRegistry<RewardListener> {
    public RewardDispatcher(Set<Binding<RewardListener>> rewardListenerSet) {
        super(rewardListenerSet);
    }
}
