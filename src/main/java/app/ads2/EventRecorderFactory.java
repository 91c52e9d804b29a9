package app.ads2;

public final class EventRecorderFactory implements Provider3 {
    public static final EventRecorderFactory INSTANCE = new EventRecorderFactory();

    @Override
    public final Object get() {
        // EventRecorder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("EventRecorder is not built from these bindings");
    }
}
