package analytics.internal;

/**
 * Makes the objects of one kind; NoopFactory makes none.
 */
public interface Factory {
}
