package app.ads2;

import java.util.Set;

/** The stage listeners, handed on as a listener registry over their bindings. */
public final class StageListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<StageListener>>> stageListenerSet;

    public StageListenerSetFactory(Provider4<Set<Binding<StageListener>>> stageListenerSet) {
        this.stageListenerSet = stageListenerSet;
    }

    @Override
    public final Object get() {
        return new ListenerRegistry<>(stageListenerSet.get());
    }
}
