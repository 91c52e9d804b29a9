package app.ads2;

import java.util.Set;

public final class ReadyEmitter extends ListenerRegistry<ReadyListener> {
    public ReadyEmitter(Set<Binding<ReadyListener>> readyListeners) {
        super(readyListeners);
    }
}
