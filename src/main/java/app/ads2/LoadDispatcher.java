package app.ads2;

import java.util.Set;

public final class LoadDispatcher extends ListenerRegistry<LoadListener> {
    public LoadDispatcher(Set<Binding<LoadListener>> loadListenerSet) {
        super(loadListenerSet);
    }
}
