/*
 * Contract for anything that reports an int size.
 */
package analytics.internal;

public interface Sized {
  int size();
}
