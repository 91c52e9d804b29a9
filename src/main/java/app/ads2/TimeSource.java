/*
 * Declares a clock that reports time and a pause state.
 */
package app.ads2;

public interface TimeSource {

  long now();

  long offsetBy(long durationMs);

  boolean isPaused();
}
