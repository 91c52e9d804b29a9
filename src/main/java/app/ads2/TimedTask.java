package app.ads2;

/** A task of the ad request that must finish within timeoutMs, measured with clock. */
public final class TimedTask<T> {
    public final TaskProvider2 task;
    public final long timeoutMs;
    public final Preconditions.ErrorSource clock;

    public TimedTask(TaskProvider2 task, long timeoutMs, Preconditions.ErrorSource clock) {
        this.task = task;
        this.timeoutMs = timeoutMs;
        this.clock = clock;
    }
}
