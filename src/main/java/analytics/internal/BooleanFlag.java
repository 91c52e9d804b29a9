package analytics.internal;

/**
 * A group of measurement feature flags.
 */
public interface BooleanFlag {
    boolean isEnabled();

    boolean getValue();
}
