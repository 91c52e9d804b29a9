/*
 * A ListenerRegistry over LoadListener bindings with no behaviour of its own.
 */
package app.ads2;

import java.util.Set;

public final class LoadEmitter extends ListenerRegistry<LoadListener> {
    public LoadEmitter(Set<Binding<LoadListener>> loadListeners) {
        super(loadListeners);
    }
}
