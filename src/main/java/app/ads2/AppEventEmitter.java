/*
 * A ListenerRegistry for AppEventListener, built from the set of bound listeners.
 */
package app.ads2;

import java.util.Set;

public final class AppEventEmitter extends ListenerRegistry<AppEventListener> {
    public AppEventEmitter(Set<Binding<AppEventListener>> appEventListeners) {
        super(appEventListeners);
    }
}
