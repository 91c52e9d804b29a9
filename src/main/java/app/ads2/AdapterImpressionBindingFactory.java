package app.ads2;

import java.util.concurrent.Executor;

public final class AdapterImpressionBindingFactory implements Provider3 {
    public final Provider4<AdListenerAdapter> adListenerAdapter;
    public final Provider4 executorProvider;

    public AdapterImpressionBindingFactory(Provider4<AdListenerAdapter> adListenerAdapter, Provider4 executorProvider) {
        this.adListenerAdapter = adListenerAdapter;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adListenerAdapter.get(), (Executor) executorProvider.get());
    }
}
