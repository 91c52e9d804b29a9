package app.ads2;

public final class TogglerBindingFactory implements Provider3 {
    public final ListenerModule memoryCache;
    public final Provider4 networkMonitor;

    public TogglerBindingFactory(ListenerModule memoryCache, Provider4 networkMonitor) {
        this.memoryCache = memoryCache;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final Object get() {
        return new Binding<>(networkMonitor.get(), Executors2.executor);
    }
}
