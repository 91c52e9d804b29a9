package app.ads2;

import java.util.concurrent.Executor;

public final class ControllerAppEventBindingFactory implements Provider3 {
    public final Provider4<NativeAdController> nativeAdControllerProvider;
    public final Provider4 executorProvider;

    public ControllerAppEventBindingFactory(Provider4<NativeAdController> nativeAdControllerProvider, Provider4 executorProvider) {
        this.nativeAdControllerProvider = nativeAdControllerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(nativeAdControllerProvider.get(), (Executor) executorProvider.get());
    }
}
