package app.ads2;

public final class AdFlags {
    /**
     * Both flags default to false.
     */
    public static FlagDefinition<Boolean> adKeyEnabled = FlagDefinition.define("gads:ad_key_enabled", false);
    public static FlagDefinition<Boolean> adshieldInstrumentationEnabled = FlagDefinition.define("gads:adshield:enable_adshield_instrumentation", false);
}
