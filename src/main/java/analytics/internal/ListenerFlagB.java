package analytics.internal;

/**
 * The SecondaryListenerFlag flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class ListenerFlagB implements SecondaryListenerFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
