package analytics.internal;

/**
 * The FeatureFlags flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class ConditionalPropertyParcel implements FeatureFlags {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSessionEnabled() {
        return false;
    }

    @Override
    public boolean isFeatureOn() {
        return false;
    }

    @Override
    public boolean isCheckedOnStart() {
        return false;
    }

    @Override
    public long getValueLong() {
        return 0;
    }
}
