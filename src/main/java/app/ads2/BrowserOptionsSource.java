/*
 * Holds a single public untyped event field and has no methods.
 */
package app.ads2;

public class BrowserOptionsSource {
  public Object event;
}
