/*
 * Registry of ActionListener bindings. notifyAction passes onAction to the inherited
 * notifyListeners while holding this object's lock.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSet3 extends ListenerRegistry<ActionListener> {
    public ListenerSet3(Set<Binding<ActionListener>> set) {
        super(set);
    }

    public final synchronized void notifyAction() {
        notifyListeners(ActionListener::onAction);
    }
}
