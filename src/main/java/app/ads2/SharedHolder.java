/*
 * Holds one Helper, created once when the class is first initialized.
 */
package app.ads2;

public final class SharedHolder {
  public static final Helper helper;
  static {
    helper = new Helper();
  }
}
