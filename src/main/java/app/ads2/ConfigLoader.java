/*
 * Looks up the adapter service registered under the given name and pairs it with a new
 * ForwardingCallback in a ListenerHolder tagged with that same name.
 */
package app.ads2;

import org.json.JSONObject;

public final class ConfigLoader implements AdapterLoader<AdLoaderService, ForwardingCallback> {
    public final NamedEntryRegistry repository;

    public ConfigLoader(NamedEntryRegistry registry) {
        this.repository = registry;
    }

    @Override
    public final ListenerHolder<AdLoaderService, ForwardingCallback> load(String str, JSONObject json) throws WrappedException {
        AdLoaderService service = this.repository.findEntry(str);
        // An unknown name yields null rather than an exception, so callers must check the result.
        if (service == null) {
            return null;
        }
        ForwardingCallback callback = new ForwardingCallback();
        return new ListenerHolder<>(service, callback, str);
    }
}
