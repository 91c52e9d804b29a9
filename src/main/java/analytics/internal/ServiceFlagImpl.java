package analytics.internal;

/**
 * The ServiceFlag flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class ServiceFlagImpl implements ServiceFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
