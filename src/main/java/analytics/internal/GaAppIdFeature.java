package analytics.internal;

public final class GaAppIdFeature implements FlagSource {

    public static final AnalyticsInitializer<Boolean> flag;

    static {
        flag = AnalyticsInitializer.create(new UriConfig(ConfigReader.uriFor("com.google.android.gms.measurement")),
                "measurement.ga.ga_app_id", false);
    }

    @Override
    public final boolean enabled() {
        return flag.get().booleanValue();
    }

    @Override
    public final boolean compiled() {
        return true;
    }
}
