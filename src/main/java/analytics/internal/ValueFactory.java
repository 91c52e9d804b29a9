package analytics.internal;

/**
 * The Settings2 flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class ValueFactory implements Settings2 {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
