/*
 * Declares isReady, a readiness query that takes no arguments.
 */
package app.ads2;

public interface ReadyCheck {
  boolean isReady();
}
