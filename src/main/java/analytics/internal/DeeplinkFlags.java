package analytics.internal;

/**
 * A group of measurement feature flags.
 */
public interface DeeplinkFlags {
    boolean isActive();
}
