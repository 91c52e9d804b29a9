/*
 * Interface with a single method that returns a NetworkProvider.
 */
package app.ads2;

public interface SessionFactory2 {
  public NetworkProvider getSession();
}
