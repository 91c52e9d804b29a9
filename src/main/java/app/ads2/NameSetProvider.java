/*
 * Factory that returns a new set holding one name: the source's name lower-cased with Locale.ROOT.
 * For example, "AbC" becomes "abc" whatever the device locale.
 */
package app.ads2;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.ads2.Preconditions.AdLogger;

public final class NameSetProvider implements Provider3 {
    public final NamedSource namedSource;

    public NameSetProvider(NamedSource namedSource) {
        this.namedSource = namedSource;
    }

    @Override
    public final Object get() {
        NamedSource instance = namedSource;
        if (instance == null) {
            // Throwing null raises a NullPointerException when no source was given.
            throw null;
        }

        Set c = new HashSet();
        // Locale.ROOT keeps the lower-casing the same on every device locale.
        c.add(instance.name.toLowerCase(Locale.ROOT));

        AdLogger.checkNotNull(c, "Cannot return null from a non-@Nullable @Provides method");
        return c;
    }
}
