package app.ads2;

public final class TimingRecorder {
    public final TimingStore timingStore;
    public final ElapsedClock clock;

    public TimingRecorder(TimingStore timingStore, ElapsedClock clock) {
        this.timingStore = timingStore;
        this.clock = clock;
    }
}
