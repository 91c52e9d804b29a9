package app.ads2;

import java.util.Set;

/**
 * The registry of NotifyListeners that WeakNotifyRunnable notifies while it is still referenced.
 */
public final class NotifyListenerRegistry extends ListenerRegistry<NotifyListener> {
    public NotifyListenerRegistry(Set<Binding<NotifyListener>> set) {
        super(set);
    }
}
