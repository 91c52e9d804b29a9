/*
 * Wraps the bound config source set in a new ConfigSourceGroup on each call.
 */
package app.ads2;

import java.util.Set;

public final class ConfigModule {
    public final ConfigSourceGroup provideSet(Set<Binding<ConfigSource>> sources) {
        return new ConfigSourceGroup(sources);
    }
}
