package app.ads2;

/** The request's client-state tracker as one of its SDK listeners (run on the background executor). */
public final class ConfigHolderProvider implements Provider3 {
    public final Markers module;
    public final Provider4<ClientStateTracker> tracker;

    public ConfigHolderProvider(Markers module, Provider4<ClientStateTracker> tracker) {
        this.module = module;
        this.tracker = tracker;
    }

    @Override
    public final Object get() {
        return new Binding<Listener2>(tracker.get(), Executors2.executor);
    }
}
