/*
 * A Flag whose state comes from a boolean configuration value that defaults to true.
 */
package analytics.internal;

public final class LogEventBundleFlag implements Flag {
    public static final AnalyticsInitializer<Boolean> FLAG = AnalyticsInitializer.defineBoolean(new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")), "measurement.collection.log_event_and_bundle_v2", true);

    @Override // analytics.internal.Flag
    public final boolean isEnabled() {
        // Each call reads the value through FLAG.get().
        return FLAG.get().booleanValue();
    }
}
