package analytics.internal;

/**
 * What the flags are read in: FlagsContext is the one kind.
 */
public abstract class FlagsBase {

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
