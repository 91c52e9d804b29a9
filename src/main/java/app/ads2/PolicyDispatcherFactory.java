package app.ads2;

import java.util.Set;

public final class PolicyDispatcherFactory {
    public final Provider4<Set<Binding<PolicyListener>>> policyListenerSet;

    public PolicyDispatcherFactory(Provider4<Set<Binding<PolicyListener>>> policyListenerSet) {
        this.policyListenerSet = policyListenerSet;
    }
}
