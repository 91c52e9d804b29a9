package app.ads2;

public final class LifecycleListenerFactory implements Provider3 {
    public final Provider4<DataFormat> formatterProvider;

    public LifecycleListenerFactory(Provider4<DataFormat> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final Object get() {
        // LifecycleListener's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("LifecycleListener is not built from these bindings");
    }
}
