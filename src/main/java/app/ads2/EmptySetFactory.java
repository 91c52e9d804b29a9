/*
 * Provider that returns the shared immutable empty set from each get call; the constructor
 * argument is ignored, and the result gets the usual provider null check.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Provider3 {
    public EmptySetFactory(ListenerSet2 listenerSet) {
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions.AdLogger.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}
