package app.ads2;

public final class ConfigLoadBindingFactory implements Provider3 {
    public final ListenerModule requestQueue;
    public final Provider4 configProvider;

    public ConfigLoadBindingFactory(ListenerModule requestQueue, Provider4 configProvider) {
        this.requestQueue = requestQueue;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(configProvider.get(), Executors2.executor);
    }
}
