package app.ads2;

import java.util.Set;

/** The click listeners of an ad session, each with its executor. */
public final class ClickEventDispatcher extends ListenerRegistry<ClickListener> {
    public ClickEventDispatcher(Set<Binding<ClickListener>> clickListeners) {
        super(clickListeners);
    }
}
