package analytics.internal;

/**
 * A group of measurement feature flags.
 */
public interface Settings2 {
    boolean isEnabled();
}
