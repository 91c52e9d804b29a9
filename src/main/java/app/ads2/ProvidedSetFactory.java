/*
 * Each get takes the current binding set from the provider and wraps it in a new
 * AdLifecycleListenerSet, so every call returns a separate instance.
 */
package app.ads2;

import java.util.Set;

public final class ProvidedSetFactory implements Provider3 {
    public final Provider4<Set<Binding<AdLifecycleListener>>> setProvider;

    @Override
    public Object get() {
        Set<Binding<AdLifecycleListener>> providedSet = setProvider.get();
        AdLifecycleListenerSet transformer = new AdLifecycleListenerSet(providedSet);
        return transformer;
    }

    public ProvidedSetFactory(Provider4<Set<Binding<AdLifecycleListener>>> setProvider) {
        this.setProvider = setProvider;
    }
}
