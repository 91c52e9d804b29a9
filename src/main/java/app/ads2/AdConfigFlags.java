/*
 * Declares six static flags for the ad content config, each with a string key and a default value:
 * five longs and one boolean. The fields are public and not final, so any code can reassign them.
 */
package app.ads2;

/**
 * Feature flags related to the ad content config.
 */
public final class AdConfigFlags {
    public static Flag<Long> contentAgeWeight = Flag.create("gads:content_age_weight", 1L);
    public static Flag<Boolean> enableContentFetching = Flag.create("gads:enable_content_fetching", true);
    public static Flag<Long> fingerprintNumber = Flag.create("gads:fingerprint_number", 10L);
    public static Flag<Long> contentLengthWeight = Flag.create("gads:content_length_weight", 1L);
    public static Flag<Long> minContentLen = Flag.create("gads:min_content_len", 11L);
    public static Flag<Long> sleepSec = Flag.create("gads:sleep_sec", 10L);
}
