/*
 * Provider3 that ignores its ListenerSet2 argument and, on each get, returns
 * Collections.emptySet() after checking that it is not null.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider3 {
    public EmptySetProvider(ListenerSet2 listenerSet) {
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Preconditions.AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
