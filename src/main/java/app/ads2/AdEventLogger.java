/*
 * Collects timing entries and key/value parameters for one ad event and turns them into report
 * strings. Parameters are merged key by key through mergers taken from a cached config, and they
 * can be folded together with a parent logger's parameters. Each entry records a timestamp and the
 * earlier entry it is measured from. buildEvent drains the pending entries into a comma-joined
 * timing string and, when a flag is on, a second string that groups messages by their start time.
 * One lock object per instance guards the entries, the parameters and the parent link.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import app.runtime.ServiceLocator;

@ParametersAreNonnullByDefault
public final class AdEventLogger implements Preconditions.AdLogger.Ticker {
    /**
     * Written only through setParent under the lock; when it is non-null and a config exists,
     * getParams folds this logger's parameters into the parent's.
     */
    public AdEventLogger parent;

    /**
     * Filled by addEntries and emptied by every buildEvent call, so each entry is reported at most
     * once.
     */
    public final List<LogEntry> pendingEntries = new LinkedList<>();
    /**
     * Insertion order is kept, so action and ad_format, which the constructor puts first, stay at
     * the front.
     */
    public final Map<String, String> params = new LinkedHashMap();
    public final Object lock;
    public final boolean enabled;

    public final void putParam(String key, String value) {
        // A null or empty value, or a disabled logger, leaves the map untouched; if no config is
        // cached yet, the value is dropped as well.
        if (this.enabled && !TextUtils.isEmpty(value)) {
            CsiParamConfig config = ServiceLocator.INSTANCE.fileCache.getConfig();
            if (config != null) {
                synchronized (this.lock) {
                    // A key without its own merger uses the default. On the first put for a key,
                    // merge receives null as the old value.
                    StringFlagBase merger = (StringFlagBase) config.mergers.get(key);
                    if (merger == null) {
                        merger = StringFlagBase.DEFAULT;
                    }
                    this.params.put(key, merger.merge((String) this.params.get(key), value));
                }
            }
        }
    }

    public final Map<String, String> getParams() {
        synchronized (this.lock) {
            CsiParamConfig config = ServiceLocator.INSTANCE.fileCache.getConfig();
            // Without a config or a parent, the instance's own map itself is returned, not a copy,
            // so later putParam calls show through it. With a parent, the parent's lock is taken
            // while this one is held, climbing the chain one level per call.
            if (config == null || this.parent == null) {
                return this.params;
            }
            return config.combine(this.params, this.parent.getParams());
        }
    }

    public final StringPair2 buildEvent() {
        FlagValue<Boolean> groupingFlag = FlagKeys.csiTimestampGrouping;
        // The flag is read once, before locking, and it decides both the grouping pass and whether
        // a second string is produced.
        boolean booleanValue = AdsConfig.INSTANCE.settings.get(groupingFlag).booleanValue();
        StringBuilder stringBuilder = new StringBuilder();
        HashMap hashMap = new HashMap();
        synchronized (this.lock) {
            for (LogEntry entry : this.pendingEntries) {
                long timestamp = entry.timestamp;
                String message = entry.message;
                LogEntry previous = entry.previous;
                // Entries with no previous entry, or with a timestamp of zero or less, add nothing
                // but are still discarded below. Example: previous at 40 and "load" at 100 gives
                // "load.60,".
                if (previous != null && timestamp > 0) {
                    long elapsed = timestamp - previous.timestamp;
                    stringBuilder.append(message);
                    stringBuilder.append('.');
                    stringBuilder.append(elapsed);
                    stringBuilder.append(',');
                    if (booleanValue) {
                        // Groups are keyed by the start timestamp: "a" and then "b", both measured
                        // from 40, become "a+b".
                        if (!hashMap.containsKey(previous.timestamp)) {
                            hashMap.put(previous.timestamp, new StringBuilder(message));
                        } else {
                            ((StringBuilder) hashMap.get(previous.timestamp)).append('+').append(message);
                        }
                    }
                }
            }
            this.pendingEntries.clear();
            String groupedTimings = null;
            if (!TextUtils.isEmpty(null)) {
                stringBuilder.append((String) null);
            } else if (stringBuilder.length() > 0) {
                // Removes the trailing comma, turning "load.60,render.15," into
                // "load.60,render.15"; with no entries the string stays empty.
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            if (booleanValue) {
                // HashMap iteration order is unspecified, so groups appear in no fixed order.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    stringBuilder2.append((CharSequence) entry.getValue());
                    stringBuilder2.append('.');
                    long longValue = ((Long) entry.getKey());
                    long currentTime = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
                    // Shifts the key by currentTimeMillis minus elapsedRealtime, and both clocks
                    // are read again for each group. Example: key 5,000, elapsedRealtime 8,000 and
                    // currentTimeMillis 1,000,000 give 997,000.
                    stringBuilder2.append(longValue - ServiceLocator.INSTANCE.prefsStore.elapsedRealtime() + currentTime);
                    stringBuilder2.append(',');
                }
                if (stringBuilder2.length() > 0) {
                    stringBuilder2.setLength(stringBuilder2.length() - 1);
                }
                // This is null when the flag is off, and an empty string when it is on but no
                // entry qualified.
                groupedTimings = stringBuilder2.toString();
            }
            StringPair2 event = new StringPair2(stringBuilder.toString(), groupedTimings);
            return event;
        }
    }

    public AdEventLogger(String action, String adFormat) {
        // This constructor always enables the logger, so putParam is gated only by the value and
        // the config.
        this.enabled = true;
        this.params.put("action", action);
        this.params.put("ad_format", adFormat);
        this.lock = new Object();
    }

    public final void setParent(AdEventLogger parent) {
        synchronized (this.lock) {
            this.parent = parent;
        }
    }

    /**
     * Each message becomes its own entry sharing the same timestamp and previous entry; an empty
     * message list adds nothing, and the result is always true.
     */
    public final boolean addEntries(LogEntry previous, long timestamp, String... messages) {
        synchronized (this.lock) {
            for (String message : messages) {
                LogEntry entry = new LogEntry(timestamp, message, previous);
                this.pendingEntries.add(entry);
            }
        }
        return true;
    }
}
