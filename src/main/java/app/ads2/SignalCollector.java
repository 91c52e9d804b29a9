/*
 * Gathers ad signals asynchronously for one provider's request. It looks up stored entries by
 * storage key and signal key and groups their payloads by entry key. It then starts one SignalTask
 * per key on the provider's executor, giving each the matching sub-bundle of the request extras.
 * Each task is bounded by the signalTimeoutMillis flag, and ErrorLogger catches its failures. The
 * futures are combined with allAsList and turned into the result by JsonArrayCollector.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import futures.FutureOps;
import app.ads2.Preconditions.AdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SignalCollector implements AsyncSupplier {
    public final AdSignalsProvider provider;

    @Override
    public final ExecutableFuture call() {
        AdSignalsProvider adSignalsProvider = this.provider;
        AdStorage adStorage = adSignalsProvider.storage;
        String storageKey = adSignalsProvider.storageKey;
        String signalKey = adSignalsProvider.request.signalKey;
        if (adStorage == null) {
            throw null;
        }
        Map map;
        // Both keys must be non-empty. Otherwise the map is empty, no tasks start, and allAsList
        // runs over an empty list.
        if (!TextUtils.isEmpty(storageKey) && !TextUtils.isEmpty(signalKey)) {
            Map<String, List<SignalEntry>> entriesByKey = adStorage.entries.get(storageKey);
            if (entriesByKey != null) {
                List<SignalEntry> list = entriesByKey.get(signalKey);
                // When the plain signal key has no entry, this falls back to a composite key built
                // from the key context, signal key and storage key.
                if (list == null) {
                    list = entriesByKey.get(AdLogger.buildKey(adStorage.keyContext, signalKey, storageKey));
                }
                if (list != null) {
                    HashMap grouped = new HashMap<>();
                    map = grouped;
                    // Example: entries (a,p1), (b,p2), (a,p3) group as a=[p1,p3] and b=[p2],
                    // keeping list order within each key.
                    for (SignalEntry entry : list) {
                        String key = entry.key;
                        if (!grouped.containsKey(key)) {
                            grouped.put(key, new ArrayList<>());
                        }
                        ((List) grouped.get(key)).add(entry.payload);
                    }
                } else {
                    map = Collections.emptyMap();
                }
            } else {
                map = Collections.emptyMap();
            }
        } else {
            map = Collections.emptyMap();
        }
        ArrayList futures = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            Bundle extras = adSignalsProvider.request.adRequest.extras;
            // A request without extras, or a key with no matching sub-bundle, passes null to its
            // task.
            Bundle bundle = extras != null ? extras.getBundle(key) : null;
            ChainedFuture future = ChainedFuture.from(FutureOps.submitAsync(new SignalTask(adSignalsProvider, key, value, bundle), adSignalsProvider.executor));
            Flag<Long> timeoutFlag = FlagKeys.signalTimeoutMillis;
            // The timeout is read from the current flags once per key when the task is submitted.
            // Catching Throwable here covers the timeout as well as task errors.
            futures.add(future.withTimeout(AdClientState.current.flags.get(timeoutFlag).longValue(), TimeUnit.MILLISECONDS, adSignalsProvider.scheduler)
                    .catching(Throwable.class, new ErrorLogger(key), adSignalsProvider.executor));
        }
        return FutureOps.allAsList(futures).transform(new JsonArrayCollector(futures), adSignalsProvider.executor);
    }

    public SignalCollector(AdSignalsProvider provider) {
        this.provider = provider;
    }
}
