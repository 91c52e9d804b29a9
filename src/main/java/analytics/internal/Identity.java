package analytics.internal;

/**
 * The lattice's neutral element.
 */
public interface Identity {
}
