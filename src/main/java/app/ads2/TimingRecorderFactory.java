package app.ads2;

public final class TimingRecorderFactory implements Provider3 {
    public final Provider4<TimingStore> timingStore;
    public final Provider4<ElapsedClock> clock;

    public TimingRecorderFactory(Provider4<TimingStore> timingStore, Provider4<ElapsedClock> clock) {
        this.timingStore = timingStore;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return new TimingRecorder(timingStore.get(), clock.get());
    }
}
