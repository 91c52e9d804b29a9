/*
 * A ListenerRegistry over the given LifecycleListener bindings, adding nothing of its own.
 */
package app.ads2;

import java.util.Set;

public final class LifecycleEmitter extends ListenerRegistry<LifecycleListener> {
    public LifecycleEmitter(Set<Binding<LifecycleListener>> lifecycleListeners) {
        super(lifecycleListeners);
    }
}
