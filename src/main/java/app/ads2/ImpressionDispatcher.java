package app.ads2;

import java.util.Set;

public final class ImpressionDispatcher extends ListenerRegistry<ImpressionListener> {
    public ImpressionDispatcher(Set<Binding<ImpressionListener>> impressionListenerSet) {
        super(impressionListenerSet);
    }
}
