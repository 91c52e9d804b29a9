/*
 * Abstract base with an untyped reference slot; subclasses implement notifyOnce and registering an
 * AdWebView.
 */
package app.ads2;

public abstract class ResponseCache {
  public Object reference;

  public abstract void notifyOnce();

  public abstract void register(AdWebView arg0);
}
