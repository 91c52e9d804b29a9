package app.ads2;

public final class SchedulerHolder implements Provider3 {
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();

    @Override
    public final Object get() {
        return new ViewabilityMonitor();
    }
}
