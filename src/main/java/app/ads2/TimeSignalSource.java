package app.ads2;

public final class TimeSignalSource {
    public final ListeningExecutor timeExecutor;

    public TimeSignalSource(ListeningExecutor timeExecutor) {
        this.timeExecutor = timeExecutor;
    }
}
