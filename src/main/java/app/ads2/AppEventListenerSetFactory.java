package app.ads2;

import java.util.Set;

public final class AppEventListenerSetFactory implements Provider3 {
    public final Provider4<Set<Binding<AppEventListener>>> appEventListenerSet;

    public AppEventListenerSetFactory(Provider4<Set<Binding<AppEventListener>>> appEventListenerSet) {
        this.appEventListenerSet = appEventListenerSet;
    }

    @Override
    public final Object get() {
        return new AppEventListenerSet(appEventListenerSet.get());
    }
}
