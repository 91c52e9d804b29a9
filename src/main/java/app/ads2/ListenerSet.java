/*
 * ListenerRegistry of Listener4 bindings; fireEvent hands Listener4::onEvent to notifyListeners
 * while holding this object's lock.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSet extends ListenerRegistry<Listener4> {
    public ListenerSet(Set<Binding<Listener4>> listeners) {
        super(listeners);
    }

    public final synchronized void fireEvent() {
        notifyListeners(Listener4::onEvent);
    }
}
