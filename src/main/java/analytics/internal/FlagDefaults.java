/*
 * FlagSource for the feature-rollout flag. It always reports itself available, and isEnabled reads
 * the rollout enable flag from the measurement config, which defaults to true.
 */
package analytics.internal;

public final class FlagDefaults implements FlagSource {
    public static final AnalyticsInitializer<Boolean> ENABLED = AnalyticsInitializer.defineBoolean(new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")), "measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED.get().booleanValue();
    }
}
