package app.ads2;

public final class TrackingSignalSource {
    public final ListeningExecutor trackingExecutor;
    public final TrackingState trackingSignalState;

    public TrackingSignalSource(ListeningExecutor trackingExecutor, TrackingState trackingSignalState) {
        this.trackingExecutor = trackingExecutor;
        this.trackingSignalState = trackingSignalState;
    }
}
