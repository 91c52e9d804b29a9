/*
 * A provider that wraps the set of listener bindings from its provider in a new ListenerSet on
 * every call.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSetFactory implements Provider3 {
     public final Provider4<Set<Binding<Listener4>>> providerOfListenerSupplierOf;

     public ListenerSetFactory(Provider4<Set<Binding<Listener4>>> providerOfListenerSupplierOf) {
          this.providerOfListenerSupplierOf = providerOfListenerSupplierOf;
     }

     @Override
     public final Object get() {
          Set<Binding<Listener4>> set = this.providerOfListenerSupplierOf.get();
          return new ListenerSet(set);
     }
}
