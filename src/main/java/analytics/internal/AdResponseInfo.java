package analytics.internal;

/**
 * The ListenerFlag flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class AdResponseInfo implements ListenerFlag {
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
