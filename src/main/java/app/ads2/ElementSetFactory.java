/*
 * Keeps the set of AdLogger bindings handed to its constructor in a public field.
 */
package app.ads2;

import java.util.Set;

public class ElementSetFactory {
  public final Set<Binding<AdLogger>> elements;

  public ElementSetFactory(Set<Binding<AdLogger>> elements) {
    this.elements = elements;
  }
}
