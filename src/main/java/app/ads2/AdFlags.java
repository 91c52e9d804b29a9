package app.ads2;

public final class AdFlags {
    /**
     * Both flags default to false.
     */
    public static Flag<Boolean> adKeyEnabled = Flag.create("gads:ad_key_enabled", false);
    public static Flag<Boolean> adshieldInstrumentationEnabled = Flag.create("gads:adshield:enable_adshield_instrumentation", false);
    /** Whether the ads cache service of Play services is used (off by default). */
    public static Flag<Boolean> CACHE_SERVICE = Flag.create("gads:cache_service", false);
}
