package app.ads2;

public final class TrackedStage {
    public static final TrackedStage SIGNALS = new TrackedStage();
    public static final TrackedStage RENDERER = new TrackedStage();
}
