package app.ads2;

import java.util.Set;

public final class RenderDispatcher extends ListenerRegistry<RenderListener> {
    public RenderDispatcher(Set<Binding<RenderListener>> renderListenerSet) {
        super(renderListenerSet);
    }
}
