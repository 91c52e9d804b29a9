package analytics.internal;

/**
 * The Result flags as they stand unset: off. No phenotype server is part of this app, and these
 * flags' names are not in the measurement client's code.
 */
public final class SourceImpl implements Result {
    @Override
    public boolean test() {
        return false;
    }
}
