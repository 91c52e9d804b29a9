/*
 * Returns the module's impressionListeners set itself on each get, with no copy made here;
 * checkNotNull with the given message guards against a null set.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import java.util.Set;

public final class ModuleSetProvider implements Provider3 {
    public final ListenerSet2 module;

    public ModuleSetProvider(ListenerSet2 listenerSet2) {
        this.module = listenerSet2;
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        Set<Binding<AdEventListener4>> set = this.module.impressionListeners;
        AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
