package app.ads2;

import java.util.concurrent.Executor;

public final class AdapterPauseBindingFactory implements Provider3 {
    public final Provider4<AdListenerAdapter> adListenerAdapterProvider;
    public final Provider4 executorProvider;

    public AdapterPauseBindingFactory(Provider4<AdListenerAdapter> adListenerAdapterProvider, Provider4 executorProvider) {
        this.adListenerAdapterProvider = adListenerAdapterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adListenerAdapterProvider.get(), (Executor) executorProvider.get());
    }
}
