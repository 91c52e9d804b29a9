package app.ads2;

import java.util.Set;

public final class ResponseListenerSet extends ListenerRegistry<ResponseListener> {
    public ResponseListenerSet(Set<Binding<ResponseListener>> responseListenerSet) {
        super(responseListenerSet);
    }
}
