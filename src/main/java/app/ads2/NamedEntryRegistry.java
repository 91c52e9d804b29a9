/*
 * Keeps named AdLoaderService entries in a concurrent map next to an executor source, for lookup
 * by name.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

public final class NamedEntryRegistry {
    public final ConcurrentHashMap<String, AdLoaderService> entries = new ConcurrentHashMap<>();
    public final ExecutorSource executor;

    public NamedEntryRegistry(ExecutorSource executorSource) {
        this.executor = executorSource;
    }

    @CheckForNull
    public final AdLoaderService findEntry(String key) {
        if (this.entries.containsKey(key)) {
            return this.entries.get(key);
        }
        return null;
    }
}
