package app.ads2;

public final class EventRecorderFactory implements Provider3 {
    public static final EventRecorderFactory INSTANCE = new EventRecorderFactory();

    @Override
    public final Object get() {
        return new EventRecorder();
    }
}
