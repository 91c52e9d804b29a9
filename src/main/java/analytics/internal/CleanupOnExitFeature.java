package analytics.internal;

public final class CleanupOnExitFeature implements Readiness {

    public static final AnalyticsInitializer<Boolean> flag;

    static {
        flag = AnalyticsInitializer.create(new UriConfig(ConfigReader.uriFor("com.google.android.gms.measurement")),
                "measurement.scheduler.task_thread.cleanup_on_exit", false);
    }

    @Override
    public final boolean enabled() {
        return flag.get().booleanValue();
    }
}
