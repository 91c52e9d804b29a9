package app.ads2;

import java.util.Set;

public final class StateTracker implements Provider3 {
    public final Provider4<Set<Binding<AdLogger>>> setProvider;

    public StateTracker(Provider4<Set<Binding<AdLogger>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // The state tracker: its type is not declared (raw field)
        throw new UnsupportedOperationException("The state tracker is not available");
    }
}
