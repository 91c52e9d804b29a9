/*
 * Provides the source's name lowercased with Locale.ROOT, so the result does not change with the
 * device locale.
 */
package app.ads2;

import java.util.Locale;

public final class LowerCaseStringProvider implements Provider3 {
    public final NamedSource source;

    public LowerCaseStringProvider(NamedSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String name = source.name.toLowerCase(Locale.ROOT);
        Preconditions.AdLogger.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }
}
