/*
 * Holds one shared SharedService, created when the class is initialized.
 */
package app.ads2;

public final class ServiceHolder {
  public static final SharedService INSTANCE = new SharedService();
}
