package app.ads2;

public final class TrackingSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<TrackingState> trackingState;

    public TrackingSignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<TrackingState> trackingState) {
        this.executorProvider = executorProvider;
        this.trackingState = trackingState;
    }

    @Override
    public final Object get() {
        return new TrackingSignalSource(executorProvider.get(), trackingState.get());
    }
}
