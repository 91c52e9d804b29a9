package app.ads2;

public final class AdFlags {
    /**
     * Both flags default to false.
     */
    public static Flag<Boolean> adKeyEnabled = Flag.create("gads:ad_key_enabled", false);
    public static Flag<Boolean> adshieldInstrumentationEnabled = Flag.create("gads:adshield:enable_adshield_instrumentation", false);
    /** Whether the ads cache service of Play services is used (off by default). */
    public static Flag<Boolean> CACHE_SERVICE = Flag.create("gads:cache_service", false);
    /** Whether native ad images are measured first and decoded at a smaller sample size when large. */
    public static Flag<Boolean> DECODE_BOUNDS = Flag.create("gads:nativeads:image:sample:enabled", true);
    /** The most pixels a decoded native ad image keeps (a power-of-two sample size brings it under). */
    public static Flag<Integer> SAMPLE_SIZE = Flag.create("gads:nativeads:image:sample:pixels", 1024 * 1024);
}
