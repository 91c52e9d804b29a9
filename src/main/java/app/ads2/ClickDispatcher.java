package app.ads2;

import java.util.Set;

public final class ClickDispatcher extends ListenerRegistry<ClickListener> {
    public ClickDispatcher(Set<Binding<ClickListener>> clickListenerSet) {
        super(clickListenerSet);
    }
}
