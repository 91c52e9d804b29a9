/*
 * Holds one WrappedComponent, given at construction, under the name provider.
 */
package app.ads2;

public class ComponentWrapper {
  public final WrappedComponent provider;

  public ComponentWrapper(WrappedComponent provider) {
    this.provider = provider;
  }
}
