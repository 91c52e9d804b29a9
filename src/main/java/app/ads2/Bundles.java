/*
 * Keeps the session supplier passed in at construction in a final field.
 */
package app.ads2;

public class Bundles {
  public final EmptyMarker3 sessionSupplier;

  public Bundles(EmptyMarker3 sessionSupplier) {
    this.sessionSupplier = sessionSupplier;
  }
}
