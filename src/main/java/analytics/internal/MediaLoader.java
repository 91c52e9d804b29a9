package analytics.internal;

/**
 * The BooleanFlagReader flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class MediaLoader implements BooleanFlagReader {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isForced() {
        return false;
    }
}
