package app.ads2;

/**
 * Feature flags related to the ad content config.
 */
public final class AdConfigFlags {
    /**
     * Each flag pairs its key with the value passed beside it.
     */
    public static ConfigFlag<Long> contentAgeWeight = ConfigFlag.ofLong("gads:content_age_weight", 1L);
    public static ConfigFlag<Boolean> enableContentFetching = ConfigFlag.ofBoolean("gads:enable_content_fetching", true);
    public static ConfigFlag<Long> fingerprintNumber = ConfigFlag.ofLong("gads:fingerprint_number", 10L);
    public static ConfigFlag<Long> contentLengthWeight = ConfigFlag.ofLong("gads:content_length_weight", 1L);
    public static ConfigFlag<Long> minContentLen = ConfigFlag.ofLong("gads:min_content_len", 11L);
    /**
     * The key names the unit as seconds.
     */
    public static ConfigFlag<Long> sleepSec = ConfigFlag.ofLong("gads:sleep_sec", 10L);
}
