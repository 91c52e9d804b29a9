package app.ads2;

import java.util.Set;

public final class ResponseListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<ResponseListener>>> responseListenerSet;

    public ResponseListenerSetFactory(Provider4<Set<Binding<ResponseListener>>> responseListenerSet) {
        this.responseListenerSet = responseListenerSet;
    }

    @Override
    public final Object get() {
        return new ResponseListenerSet(responseListenerSet.get());
    }
}
