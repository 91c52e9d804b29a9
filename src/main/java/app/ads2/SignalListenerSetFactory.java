package app.ads2;

import java.util.Set;

public final class SignalListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<SignalListener>>> signalListenerSet;

    public SignalListenerSetFactory(Provider4<Set<Binding<SignalListener>>> signalListenerSet) {
        this.signalListenerSet = signalListenerSet;
    }

    @Override
    public final Object get() {
        // SignalListenerSet's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SignalListenerSet is not built from these bindings");
    }
}
