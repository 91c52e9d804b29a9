package app.ads2;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SignalCache {

    @GuardedBy("this")
    public final Map<String, TaggedPair> entries = new HashMap<>();

    /**
     * Returns an entry from the cache if it exists. Otherwise returns null.
     */
    @Nullable
    public final synchronized TaggedPair getEntry(String key) {
        return entries.get(key);
    }

    /**
     * Puts an entry into the cache.
     */
    public final synchronized void putEntry(String key, RemoteProxy proxy) {
        // If the cache contains an entry, return without overwriting it.
        if (entries.containsKey(key)) {
            return;
        }
        Version presenterVersion;
        Version rendererVersion;
        try {
            presenterVersion = proxy.getPresenter();
            rendererVersion = proxy.getRenderer();
        } catch (WrappedException e) {
            return;
        }
        TaggedPair sourceEntry = new TaggedPair(key, presenterVersion, rendererVersion);
        entries.put(key, sourceEntry);
    }

    /**
     * Puts an entry into the cache.
     */
    public final synchronized void putAdapterEntry(String key, AdLoaderService service) {
        // If the cache contains an entry, return without overwriting it.
        if (entries.containsKey(key)) {
            return;
        }
        Version loaderVersion;
        Version builderVersion;
        try {
            loaderVersion = service.getAdapterVersion();
            builderVersion = service.getAdapterCreator();
        } catch (Throwable t) {
            return;
        }
        TaggedPair sourceEntry = new TaggedPair(key, loaderVersion, builderVersion);
        entries.put(key, sourceEntry);
    }
}
