/*
 * On every get, reads the current binding set from the provider and wraps it in a new
 * SubscriberSet, so each call returns a separate instance.
 */
package app.ads2;

import java.util.Set;

public final class ClassSetFactory implements Provider3 {
    public final Provider4<Set<Binding<SessionCallback2>>> setProvider;

    @Override
    public Object get() {
        Set<Binding<SessionCallback2>> providedSet = setProvider.get();
        SubscriberSet transformer = new SubscriberSet(providedSet);
        return transformer;
    }

    public ClassSetFactory(Provider4<Set<Binding<SessionCallback2>>> setProvider) {
        this.setProvider = setProvider;
    }
}
