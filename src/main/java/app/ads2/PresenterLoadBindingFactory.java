package app.ads2;

public final class PresenterLoadBindingFactory implements Provider3 {
    public final Provider4<AdViewPresenter> adViewPresenterProvider;
    public final Provider4 executorProvider;

    public PresenterLoadBindingFactory(Provider4<AdViewPresenter> adViewPresenterProvider, Provider4 executorProvider) {
        this.adViewPresenterProvider = adViewPresenterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adViewPresenterProvider.get(), Executors2.executor);
    }
}
