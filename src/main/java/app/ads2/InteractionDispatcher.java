package app.ads2;

import java.util.Set;

public final class InteractionDispatcher extends ListenerRegistry<AdInteractionListener> {
    public InteractionDispatcher(Set<Binding<AdInteractionListener>> interactionListeners) {
        super(interactionListeners);
    }
}
