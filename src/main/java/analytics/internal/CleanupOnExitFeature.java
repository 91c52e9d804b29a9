/*
 * Reports whether cleanup on task-thread exit is on, by reading a boolean config flag that
 * defaults to false.
 */
package analytics.internal;

public final class CleanupOnExitFeature implements Readiness {

    public static final AnalyticsInitializer<Boolean> flag;

    static {
        // The flag is built once, when the class loads, and every later isReady call reads it
        // through get.
        flag = AnalyticsInitializer.defineBoolean(new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")),
                "measurement.scheduler.task_thread.cleanup_on_exit", false);
    }

    @Override
    public final boolean isReady() {
        return flag.get().booleanValue();
    }
}
