/*
 * Exposes a boolean config flag through the FlagSource interface. The flag defaults to false, and
 * isAvailable always returns true.
 */
package analytics.internal;

public final class GaAppIdFeature implements FlagSource {

    public static final AnalyticsInitializer<Boolean> flag;

    static {
        // This is defined once, when the class loads, and isEnabled reads its current value on
        // each call.
        flag = AnalyticsInitializer.defineBoolean(new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")),
                "measurement.ga.ga_app_id", false);
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
