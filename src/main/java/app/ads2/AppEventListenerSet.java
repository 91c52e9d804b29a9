package app.ads2;

import java.util.Set;

public final class AppEventListenerSet extends ListenerRegistry<AppEventListener> {
    public AppEventListenerSet(Set<Binding<AppEventListener>> appEventListenerSet) {
        super(appEventListenerSet);
    }
}
