package app.ads2;

import app.ads2.Preconditions.AdLogger;
import java.util.Set;

public final class StateTracker implements Provider3 {
    public final Provider4<Set<Binding<AdLogger>>> setProvider;

    public StateTracker(Provider4<Set<Binding<AdLogger>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
