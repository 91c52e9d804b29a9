package analytics.internal;

/**
 * The FeatureFlag flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class FeatureFlagImpl implements FeatureFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
