package app.ads2;

import app.subtitle.callback.StringPairListener;
import java.util.Set;

public final class AppEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<StringPairListener>>> setProvider;

    public AppEventDispatcherFactory(Provider4<Set<Binding<StringPairListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new AppEventDispatcher(setProvider.get());
    }
}
