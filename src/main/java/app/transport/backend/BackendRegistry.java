package app.transport.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * The backends by name.
 */
public final class BackendRegistry {
    public final Map<String, TransportBackend> backends = new HashMap<>();

    public synchronized void register(String name, TransportBackend backend) {
        backends.put(name, backend);
    }

    /**
     * Null when no backend of that name is registered.
     */
    public synchronized TransportBackend get(String name) {
        return backends.get(name);
    }
}
