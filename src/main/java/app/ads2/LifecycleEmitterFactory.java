package app.ads2;

import java.util.Set;

public final class LifecycleEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<LifecycleListener>>> lifecycleListeners;

    public LifecycleEmitterFactory(Provider4<Set<Binding<LifecycleListener>>> lifecycleListeners) {
        this.lifecycleListeners = lifecycleListeners;
    }

    @Override
    public final Object get() {
        return new LifecycleEmitter(lifecycleListeners.get());
    }
}
