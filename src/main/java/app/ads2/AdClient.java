/*
 * Abstract source that subclasses fill in to turn request info into components.
 */
package app.ads2;

public abstract class AdClient {

  public abstract Object getComponents(AdRequestInfo arg0);
}
