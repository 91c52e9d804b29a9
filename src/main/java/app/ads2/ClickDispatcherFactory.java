package app.ads2;

import java.util.Set;

public final class ClickDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ClickListener>>> clickListenerSet;

    public ClickDispatcherFactory(Provider4<Set<Binding<ClickListener>>> clickListenerSet) {
        this.clickListenerSet = clickListenerSet;
    }

    @Override
    public final Object get() {
        return new ClickDispatcher(clickListenerSet.get());
    }
}
