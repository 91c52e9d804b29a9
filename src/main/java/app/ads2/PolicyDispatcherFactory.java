package app.ads2;

import java.util.Set;

public final class PolicyDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<PolicyListener>>> policyListenerSet;

    public PolicyDispatcherFactory(Provider4<Set<Binding<PolicyListener>>> policyListenerSet) {
        this.policyListenerSet = policyListenerSet;
    }

    @Override
    public final Object get() {
        return new PolicyDispatcher(policyListenerSet.get());
    }
}
