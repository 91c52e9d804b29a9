package app.ads2;

import java.util.Set;

public final class ShowDispatcher extends ListenerRegistry<ShowListener> {
    public ShowDispatcher(Set<Binding<ShowListener>> showListenerSet) {
        super(showListenerSet);
    }
}
