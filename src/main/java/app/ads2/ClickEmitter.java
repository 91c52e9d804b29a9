package app.ads2;

import java.util.Set;

public final class ClickEmitter extends ListenerRegistry<ClickListener> {
    public ClickEmitter(Set<Binding<ClickListener>> clickListeners) {
        super(clickListeners);
    }
}
