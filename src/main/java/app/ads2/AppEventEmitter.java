package app.ads2;

import app.analytics2.AppEventListener;
import java.util.Set;

public final class AppEventEmitter extends ListenerRegistry<AppEventListener> {
    public AppEventEmitter(Set<Binding<AppEventListener>> appEventListeners) {
        super(appEventListeners);
    }
}
