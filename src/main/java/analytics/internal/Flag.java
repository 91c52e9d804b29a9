package analytics.internal;

/**
 * A group of measurement feature flags.
 */
public interface Flag {
    boolean isEnabled();
}
