package app.ads2;

import java.util.Set;

public final class ShowDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ShowListener>>> showListenerSet;

    public ShowDispatcherFactory(Provider4<Set<Binding<ShowListener>>> showListenerSet) {
        this.showListenerSet = showListenerSet;
    }

    @Override
    public final Object get() {
        return new ShowDispatcher(showListenerSet.get());
    }
}
