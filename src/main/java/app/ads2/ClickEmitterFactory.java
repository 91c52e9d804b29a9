package app.ads2;

import java.util.Set;

public final class ClickEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<ClickListener>>> clickListeners;

    public ClickEmitterFactory(Provider4<Set<Binding<ClickListener>>> clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    public final Object get() {
        return new ClickEmitter(clickListeners.get());
    }
}
