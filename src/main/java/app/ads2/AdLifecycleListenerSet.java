/*
 * Holds a set of lifecycle-listener bindings; the constructor stores the given set reference
 * itself.
 */
package app.ads2;

import java.util.Set;

public class AdLifecycleListenerSet {
  public final Set<Binding<AdLifecycleListener>> providedSet;

  public AdLifecycleListenerSet(Set<Binding<AdLifecycleListener>> providedSet) {
    this.providedSet = providedSet;
  }
}
