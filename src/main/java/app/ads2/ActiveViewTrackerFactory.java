package app.ads2;

import java.util.Set;

public final class ActiveViewTrackerFactory implements Provider3 {
    public final Provider4<Set<Binding<CompletionListener>>> completionSet;

    public ActiveViewTrackerFactory(Provider4<Set<Binding<CompletionListener>>> completionSet) {
        this.completionSet = completionSet;
    }

    @Override
    public final Object get() {
        // ActiveViewTracker's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ActiveViewTracker is not built from these bindings");
    }
}
