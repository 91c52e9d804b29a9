/*
 * Holds the given set of ExternalSignalListener bindings; it keeps a reference to that Set rather
 * than copying it.
 */
package app.ads2;

import java.util.Set;

public class ExternalSignalDispatcher {
  public final Set<Binding<ExternalSignalListener>> set;

  public ExternalSignalDispatcher(Set<Binding<ExternalSignalListener>> set) {
    this.set = set;
  }
}
