/*
 * A ListenerRegistry typed to ShowListener, whose constructor passes its set of bindings unchanged
 * to the registry.
 */
package app.ads2;

import java.util.Set;

public final class ShowEmitter extends ListenerRegistry<ShowListener> {
    public ShowEmitter(Set<Binding<ShowListener>> showListeners) {
        super(showListeners);
    }
}
