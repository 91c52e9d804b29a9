/*
 * Supplies a ConfigSourceGroup by passing the current set of config source bindings to the
 * module's provideSet. The result goes through checkNotNull before it is returned.
 */
package app.ads2;

import java.util.Set;

public final class ProvidesSetProvider implements Provider3 {
    public final ConfigModule module;
    public final Provider4<Set<Binding<ConfigSource>>> elements;

    public ProvidesSetProvider(ConfigModule module,
                               Provider4<Set<Binding<ConfigSource>>> elements) {
        this.module = module;
        this.elements = elements;
    }

    @Override
    public final Object get() {
        // The set is fetched from its provider on each get, not at construction.
        ConfigSourceGroup result = module.provideSet(elements.get());
        Preconditions.AdLogger.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
