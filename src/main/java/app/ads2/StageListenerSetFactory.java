package app.ads2;

import java.util.Set;

/** Hands on the set of stage listener bindings. */
public final class StageListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<StageListener>>> stageListenerSet;

    public StageListenerSetFactory(Provider4<Set<Binding<StageListener>>> stageListenerSet) {
        this.stageListenerSet = stageListenerSet;
    }

    @Override
    public final Object get() {
        return stageListenerSet.get();
    }
}
