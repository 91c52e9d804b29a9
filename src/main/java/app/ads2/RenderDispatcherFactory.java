package app.ads2;

import java.util.Set;

public final class RenderDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<RenderListener>>> renderListenerSet;

    public RenderDispatcherFactory(Provider4<Set<Binding<RenderListener>>> renderListenerSet) {
        this.renderListenerSet = renderListenerSet;
    }

    @Override
    public final Object get() {
        return new RenderDispatcher(renderListenerSet.get());
    }
}
