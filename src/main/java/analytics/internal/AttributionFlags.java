package analytics.internal;

public final class AttributionFlags implements Timestamped {
    public static final AnalyticsInitializer<Boolean> attributionCacheFlag;
    public static final AnalyticsInitializer<Long> attributionCacheTtlFlag;

    static {
        UriConfig uriConfig = new UriConfig(ConfigReader.authority("com.google.android.gms.measurement"));
        attributionCacheFlag = AnalyticsInitializer.booleanFlag(uriConfig, "measurement.sdk.attribution.cache", true);
        attributionCacheTtlFlag = AnalyticsInitializer.longFlag(uriConfig, "measurement.sdk.attribution.cache.ttl", 604800000L);
    }

    @Override
    public final boolean isEnabled() {
        return attributionCacheFlag.get().booleanValue();
    }

    @Override
    public final long getDuration() {
        return attributionCacheTtlFlag.get().longValue();
    }
}
