package analytics.internal;

/**
 * The lattice's least element.
 */
public interface Bound {
}
