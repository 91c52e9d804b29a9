/*
 * Registry of pause listeners, built from the set of their bindings.
 */
package app.ads2;

import java.util.Set;

public final class PauseEmitter extends ListenerRegistry<PauseListener> {
    public PauseEmitter(Set<Binding<PauseListener>> pauseListeners) {
        super(pauseListeners);
    }
}
