/*
 * A single query that reports whether the implementing object is ready.
 */
package analytics.internal;

public interface Readiness {
    boolean isReady();
}
