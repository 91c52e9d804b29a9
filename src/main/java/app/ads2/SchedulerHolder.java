package app.ads2;

public final class SchedulerHolder {
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();
}
