/*
 * One no-argument action, run by whatever code holds it.
 */
package analytics.internal;

public interface Task {
    void run();
}
