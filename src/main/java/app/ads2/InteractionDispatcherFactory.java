package app.ads2;

import java.util.Set;

public final class InteractionDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<AdInteractionListener>>> interactionListeners;

    public InteractionDispatcherFactory(Provider4<Set<Binding<AdInteractionListener>>> interactionListeners) {
        this.interactionListeners = interactionListeners;
    }

    @Override
    public final Object get() {
        return new InteractionDispatcher(interactionListeners.get());
    }
}
