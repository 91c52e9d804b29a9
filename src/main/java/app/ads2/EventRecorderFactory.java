package app.ads2;

public final class EventRecorderFactory {
    public static final EventRecorderFactory INSTANCE = new EventRecorderFactory();
}
