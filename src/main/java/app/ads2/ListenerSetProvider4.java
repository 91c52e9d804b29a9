/*
 * Fixes ListenerRegistry to Lifecycle listeners, passing the given bindings to the superclass.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSetProvider4 extends ListenerRegistry<Lifecycle> {
    public ListenerSetProvider4(Set<Binding<Lifecycle>> listenerBindings) {
        super(listenerBindings);
    }
}
