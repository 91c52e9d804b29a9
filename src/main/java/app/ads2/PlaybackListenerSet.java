package app.ads2;

import java.util.Collections;

public final class PlaybackListenerSet implements Provider3 {
    public final ListenerSet2 listenerSet2;

    public PlaybackListenerSet(ListenerSet2 listenerSet2) {
        this.listenerSet2 = listenerSet2;
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
