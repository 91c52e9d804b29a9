package analytics.internal;

/**
 * A group of measurement feature flags.
 */
public interface FeatureToggle {
    boolean isEnabled();

    boolean getFlag();
}
