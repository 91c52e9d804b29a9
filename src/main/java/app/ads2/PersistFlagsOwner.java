package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * The cache ExecutorBundle and StreamFetcher are handed (through a provider): the request payloads
 * CacheLoadCallable stores, keyed by the response body they were built from.
 */
public final class PersistFlagsOwner {
    public final Map<String, RequestPayload> entries = new HashMap<>();
}
