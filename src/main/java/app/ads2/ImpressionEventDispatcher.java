package app.ads2;

import java.util.Set;

/** The impression listeners of an ad session, each with its executor. */
public final class ImpressionEventDispatcher extends ListenerRegistry<ImpressionListener> {
    public ImpressionEventDispatcher(Set<Binding<ImpressionListener>> impressionListeners) {
        super(impressionListeners);
    }
}
