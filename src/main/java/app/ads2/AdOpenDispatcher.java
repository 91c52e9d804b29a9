package app.ads2;

import java.util.Set;

public final class AdOpenDispatcher extends ListenerRegistry<AdOpenListener> {
    public AdOpenDispatcher(Set<Binding<AdOpenListener>> openListeners) {
        super(openListeners);
    }
}
