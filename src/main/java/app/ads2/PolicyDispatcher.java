package app.ads2;

import java.util.Set;

public final class PolicyDispatcher extends ListenerRegistry<PolicyListener> {
    public PolicyDispatcher(Set<Binding<PolicyListener>> policyListenerSet) {
        super(policyListenerSet);
    }
}
