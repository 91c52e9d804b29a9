/*
 * Defines a boolean flag with default false and a long flag with default 0 in the measurement
 * config. It exposes the boolean through the Checkable interface. isInitialized always returns
 * true, and isMutable returns the boolean flag's current value.
 */
package analytics.internal;

public final class ServiceErrorLogFlags implements Checkable {
    public static final AnalyticsInitializer<Boolean> directlyMaybeLogErrorEvents;

    static {
        UriConfig uriConfig = new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement"));
        directlyMaybeLogErrorEvents = AnalyticsInitializer.defineBoolean(uriConfig, "measurement.service.directly_maybe_log_error_events", false);
        // The long flag is defined here, but its handle is not kept.
        AnalyticsInitializer.defineLong(uriConfig, "measurement.id.service.directly_maybe_log_error_events", 0L);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean isMutable() {
        return directlyMaybeLogErrorEvents.get().booleanValue();
    }
}
