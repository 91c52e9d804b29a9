package app.ads2;

import java.util.Set;

public final class AdCloseDispatcher extends ListenerRegistry<AdCloseListener> {
    public AdCloseDispatcher(Set<Binding<AdCloseListener>> closeListeners) {
        super(closeListeners);
    }
}
