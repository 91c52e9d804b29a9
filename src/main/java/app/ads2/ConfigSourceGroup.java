package app.ads2;

import java.util.Set;

/**
 * Registry of the config sources bound into the graph, each with its executor.
 */
public final class ConfigSourceGroup extends ListenerRegistry<ConfigSource> {
    public ConfigSourceGroup(Set<Binding<ConfigSource>> sources) {
        super(sources);
    }
}
