/*
 * Exposes two measurement config flags through the Timestamped interface. isEnabled reads a
 * boolean attribution-cache flag whose default is true, and getDuration reads a long TTL flag with
 * default 604800000. Both flags are defined once, in the static block, against one UriConfig, and
 * their current values are read on each call.
 */
package analytics.internal;

public final class AttributionFlags implements Timestamped {
    public static final AnalyticsInitializer<Boolean> attributionCacheFlag;
    public static final AnalyticsInitializer<Long> attributionCacheTtlFlag;

    static {
        // Both flags share this one config source, so they resolve against the same package's
        // settings.
        UriConfig uriConfig = new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement"));
        attributionCacheFlag = AnalyticsInitializer.defineBoolean(uriConfig, "measurement.sdk.attribution.cache", true);
        attributionCacheTtlFlag = AnalyticsInitializer.defineLong(uriConfig, "measurement.sdk.attribution.cache.ttl", 604800000L);
    }

    @Override
    public final boolean isEnabled() {
        return attributionCacheFlag.get().booleanValue();
    }

    @Override
    public final long getDuration() {
        // The value is whatever the TTL flag currently holds, so it can change between calls
        // without the object being rebuilt.
        return attributionCacheTtlFlag.get().longValue();
    }
}
