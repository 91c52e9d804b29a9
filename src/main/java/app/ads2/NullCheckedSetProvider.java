/*
 * Provider that returns an empty set on every get. The set passes through a non-null check that
 * enforces the @Provides contract named in its message.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import app.ads2.Preconditions.AdLogger;

public final class NullCheckedSetProvider implements Provider3 {
    public final ListenerSet2 listenerSet;

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public NullCheckedSetProvider(ListenerSet2 listenerSet) {
        this.listenerSet = listenerSet;
    }
}
