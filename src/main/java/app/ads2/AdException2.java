/*
 * Checked exception built either from a message or from an underlying cause.
 */
package app.ads2;

public final class AdException2 extends Exception {
  public AdException2(String message) {
    super(message);
  }

  public AdException2(Throwable cause) {
    super(cause);
  }
}
