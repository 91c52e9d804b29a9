/*
 * Defines a boolean flag with default true and a long flag with default 0 under one package's
 * config URI. isEnabled is fixed at true, and getValue reads the boolean flag.
 */
package analytics.internal;

public final class SsaidRemovalFlag implements BooleanFlag {
    public static final AnalyticsInitializer<Boolean> SSAID_REMOVAL;

    static {
        UriConfig uri = new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement"));
        SSAID_REMOVAL = AnalyticsInitializer.defineBoolean(uri, "measurement.service.ssaid_removal", true);
        AnalyticsInitializer.defineLong(uri, "measurement.id.ssaid_removal", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean getValue() {
        return SSAID_REMOVAL.get().booleanValue();
    }
}
