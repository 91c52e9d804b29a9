package app.ads2;

import java.util.Set;

public final class SignalListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<SignalListener>>> signalListenerSet;

    public SignalListenerSetFactory(Provider4<Set<Binding<SignalListener>>> signalListenerSet) {
        this.signalListenerSet = signalListenerSet;
    }

    @Override
    public final Object get() {
        return new SignalListenerSet(signalListenerSet.get());
    }
}
