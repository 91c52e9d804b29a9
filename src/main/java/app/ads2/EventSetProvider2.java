/*
 * Wraps the provided set of listener bindings in a new ListenerSet each time get() is called.
 */
package app.ads2;

import java.util.Set;

public final class EventSetProvider2 implements Provider3 {
    public final Provider4<Set<Binding<Listener4>>> setProvider;

    public EventSetProvider2(Provider4<Set<Binding<Listener4>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public Object get() {
        // The set is taken from the provider on every call, so each ListenerSet reflects the
        // provider's current result.
        Set<Binding<Listener4>> listeners = this.setProvider.get();
        return new ListenerSet(listeners);
    }
}
