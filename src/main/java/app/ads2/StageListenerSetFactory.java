package app.ads2;

import java.util.Set;

public final class StageListenerSetFactory {
    public final Provider4<Set<Binding<StageListener>>> stageListenerSet;

    public StageListenerSetFactory(Provider4<Set<Binding<StageListener>>> stageListenerSet) {
        this.stageListenerSet = stageListenerSet;
    }
}
