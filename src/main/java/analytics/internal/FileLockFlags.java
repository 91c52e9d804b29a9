/*
 * Exposes the boolean flag measurement.upload.file_lock_state_check as the ConfigFlag answer. The
 * flag is read from the measurement package config and defaults to false.
 */
package analytics.internal;

public final class FileLockFlags implements ConfigFlag {
    public static final AnalyticsInitializer<Boolean> FLAG = AnalyticsInitializer.defineBoolean(new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")), "measurement.upload.file_lock_state_check", false);

    @Override
    public final boolean fileLockStateCheckEnabled() {
        return FLAG.get().booleanValue();
    }
}
