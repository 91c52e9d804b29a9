/*
 * Holds a set of RemoteDataListener bindings with an AdConfiguration, both given at construction
 * and never reassigned.
 */
package app.ads2;

import java.util.Set;

public class ListenerDispatcher {
  public final AdConfiguration dependency;
  public final Set<Binding<RemoteDataListener>> sets;

  public ListenerDispatcher(Set<Binding<RemoteDataListener>> sets, AdConfiguration dependency) {
    this.sets = sets;
    this.dependency = dependency;
  }
}
