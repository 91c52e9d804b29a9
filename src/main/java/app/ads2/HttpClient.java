package app.ads2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The calls that an ad web view has started and not yet finished (DeferredCall adds itself,
 * EntryRemovalTask takes it off).
 */
public final class HttpClient {
    public final Set<Object> pending = Collections.synchronizedSet(new HashSet<>());
}
