package app.ads2;

import java.util.Set;

public final class AppEventEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<AppEventListener>>> appEventListeners;

    public AppEventEmitterFactory(Provider4<Set<Binding<AppEventListener>>> appEventListeners) {
        this.appEventListeners = appEventListeners;
    }

    @Override
    public final Object get() {
        return new AppEventEmitter(appEventListeners.get());
    }
}
