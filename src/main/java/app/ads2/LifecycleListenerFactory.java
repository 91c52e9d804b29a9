package app.ads2;

public final class LifecycleListenerFactory implements Provider3 {
    public final Provider4<DataFormat> formatterProvider;

    public LifecycleListenerFactory(Provider4<DataFormat> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final Object get() {
        return new LifecycleListener(formatterProvider.get());
    }
}
