package app.ads2;

import java.util.concurrent.Executor;

public final class ControllerLifecycleBindingFactory implements Provider3 {
    public final Provider4<NativeAdController> nativeAdController;
    public final Provider4 executorProvider;

    public ControllerLifecycleBindingFactory(Provider4<NativeAdController> nativeAdController, Provider4 executorProvider) {
        this.nativeAdController = nativeAdController;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(nativeAdController.get(), (Executor) executorProvider.get());
    }
}
