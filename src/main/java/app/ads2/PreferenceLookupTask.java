/*
 * Looks up cached signal JSON for the producer's ad unit and settings string. It returns the JSON
 * as a FormatHolder, or null when lookup is off, an input is missing or nothing matches.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class PreferenceLookupTask implements Callable {
    public final ExecutorSignalsProducer executor;

    public PreferenceLookupTask(ExecutorSignalsProducer producer) {
        this.executor = producer;
    }

    @Override
    public final Object call() {
        ExecutorSignalsProducer producer = this.executor;
        FormatHolder result = null;
        if (producer == null) {
            throw null;
        }
        Flag<Boolean> flag = Constants.SIGNAL_LOOKUP_ENABLED;
        // With the flag off, the cache is neither touched nor loaded.
        if (FlagRegistry.instance.reader.get(flag).booleanValue()) {
            SignalCache signalCache = producer.signalSource;
            String settings = producer.requestInfo.settings;
            String adUnitId = producer.adUnitId;
            if (signalCache == null) {
                throw null;
            }
            Flag<Boolean> lookupFlag = Constants.SIGNAL_LOOKUP_ENABLED;
            JSONObject jsonObject;
            if (FlagRegistry.instance.reader.get(lookupFlag).booleanValue() && settings != null && adUnitId != null) {
                // The cache loads on the first lookup and is reused afterward.
                if (!signalCache.loaded) {
                    signalCache.load();
                }
                Map<String, JSONObject> map = signalCache.entries.get(adUnitId);
                if (map != null) {
                    jsonObject = map.get(settings);
                    if (jsonObject == null) {
                        // After a direct miss on the settings key, a key resolved from the config,
                        // settings and ad unit is tried; for example, settings "s2" that is absent
                        // but resolves to "s1" returns the "s1" entry.
                        String resolvedKey = Preconditions.AdLogger.resolveKey(signalCache.config, settings, adUnitId);
                        if (resolvedKey != null) {
                            jsonObject = map.get(resolvedKey);
                        } else {
                            jsonObject = null;
                        }
                    }
                } else {
                    jsonObject = null;
                }
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                // The JSON is passed on as its text, not as the object.
                result = new FormatHolder(jsonObject.toString());
            }
        }
        return result;
    }
}
