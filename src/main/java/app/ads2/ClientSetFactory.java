/*
 * Provider that builds a new ClientSet on each get call from the set of client listener bindings
 * that another provider supplies.
 */
package app.ads2;

import java.util.Set;

public final class ClientSetFactory implements Provider3 {
    public final Provider4<Set<Binding<ClientListener>>> clientsProvider;

    public ClientSetFactory(Provider4<Set<Binding<ClientListener>>> clientsProvider) {
        this.clientsProvider = clientsProvider;
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        return new ClientSet(this.clientsProvider.get());
    }
}
