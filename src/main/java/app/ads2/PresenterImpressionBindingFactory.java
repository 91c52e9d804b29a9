package app.ads2;

import java.util.concurrent.Executor;

public final class PresenterImpressionBindingFactory implements Provider3 {
    public final Provider4<NativeAdPresenter> nativePresenterProvider;
    public final Provider4 executorProvider;

    public PresenterImpressionBindingFactory(Provider4<NativeAdPresenter> nativePresenterProvider, Provider4 executorProvider) {
        this.nativePresenterProvider = nativePresenterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(nativePresenterProvider.get(), (Executor) executorProvider.get());
    }
}
