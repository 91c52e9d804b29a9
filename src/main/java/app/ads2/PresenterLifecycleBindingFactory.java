package app.ads2;

import java.util.concurrent.Executor;

public final class PresenterLifecycleBindingFactory implements Provider3 {
    public final Provider4<AdViewPresenter> adViewPresenterProvider;
    public final Provider4 executorProvider;

    public PresenterLifecycleBindingFactory(Provider4<AdViewPresenter> adViewPresenterProvider, Provider4 executorProvider) {
        this.adViewPresenterProvider = adViewPresenterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adViewPresenterProvider.get(), (Executor) executorProvider.get());
    }
}
