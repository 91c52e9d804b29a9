package app.ads2;

import android.content.Context;
import java.util.Set;

public final class CallbackRegistryFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Set<Binding<CallbackRegistrar>>> registrarSet;
    public final Provider4<AdConfiguration> contextHolder;

    public CallbackRegistryFactory(Provider4<Context> contextProvider, Provider4<Set<Binding<CallbackRegistrar>>> registrarSet, Provider4<AdConfiguration> contextHolder) {
        this.contextProvider = contextProvider;
        this.registrarSet = registrarSet;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        // The callback registry's class is not written yet
        throw new UnsupportedOperationException("The callback registry is not available");
    }
}
