/*
 * Holds the client listener bindings it was given, keeping that set as passed.
 */
package app.ads2;

import java.util.Set;

public class ClientSet {
  public final Set<Binding<ClientListener>> clients;

  public ClientSet(Set<Binding<ClientListener>> clients) {
    this.clients = clients;
  }
}
