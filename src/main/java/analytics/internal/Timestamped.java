/*
 * Interface that exposes an enabled check together with a long duration.
 */
package analytics.internal;

public interface Timestamped {
    boolean isEnabled();

    long getDuration();
}
