/*
 * Holds the NamedEntryRegistry it is built with in a final field.
 */
package app.ads2;

public class AdWrapper {
  public final NamedEntryRegistry registry;

  public AdWrapper(NamedEntryRegistry registry) {
    this.registry = registry;
  }
}
