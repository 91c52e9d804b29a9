package app.ads2;

import java.util.Set;

public final class ActiveViewTrackerFactory implements Provider3 {
    public final Provider4<Set<Binding<CompletionListener>>> completionSet;

    public ActiveViewTrackerFactory(Provider4<Set<Binding<CompletionListener>>> completionSet) {
        this.completionSet = completionSet;
    }

    @Override
    public final Object get() {
        return new ActiveViewTracker(completionSet.get());
    }
}
