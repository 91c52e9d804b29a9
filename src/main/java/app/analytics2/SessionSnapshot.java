/*
 * Accumulates per-session state from TargetingFilter records: two bit sets of boolean results, the
 * latest timestamp per index, and lists of sample values per index. One constructor restores state
 * from stored maps and an earlier SessionBundleMessage; the other starts empty and marks the
 * snapshot fresh. mergeRecord folds each record in, turning millisecond bounds into seconds, and
 * toProto writes the session index, the fresh flag, any earlier message and the accumulated state
 * into a new message. toProto sorts the sample lists in place, so it changes the snapshot as well
 * as reading it.
 */
package app.analytics2;

import analytics.internal.ConfigMessage2;
import analytics.internal.GeneratedMessage;
import analytics.internal.PendingSamples;
import analytics.internal.ProtoConfig;
import analytics.internal.ProtoList;
import analytics.internal.ProtoLists;
import analytics.internal.SessionBundleMessage;
import analytics.internal.LongList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import analytics.internal.LazySupplier;
import collection.CompactMap;

public final class SessionSnapshot {
    /**
     * Supplies the config flags that mergeRecord checks for SAMPLE_DEDUPLICATION, keyed by
     * sessionId.
     */
    public final ProgressReporter context;
    /**
     * Earlier session message copied into the output by toProto; null when the snapshot was
     * created fresh.
     */
    public SessionBundleMessage proto;
    public String sessionId;
    /**
     * True only via the short constructor; toProto writes it with presence bit 8.
     */
    public boolean isFresh;

    /**
     * Both bit sets are indexed by a record's value type: flagValues takes cachedNumberResult and
     * flagPresence takes cachedStringResult.
     */
    public BitSet flagValues;
    public BitSet flagPresence;
    /**
     * Per index, the largest lowerBound seen, in whole seconds.
     */
    public Map<Integer, Long> timestampsSec;
    /**
     * Per index, upperBound values in seconds, kept in arrival order until toProto sorts them.
     */
    public Map<Integer, List<Long>> pendingSamples;

    /**
     * Keeps the passed bit sets and timestamp map by reference, so later merges also change the
     * caller's objects.
     */
    public SessionSnapshot(ProgressReporter context, String sessionId,
                    SessionBundleMessage session, BitSet values, BitSet presence,
                    Map<Integer, Long> baseTimestamps, Map<Integer, Long> filterMap,
                    EnumSwitchMaps switchMaps) {
        this.context = context;
        this.sessionId = sessionId;

        this.flagValues = values;
        this.flagPresence = presence;
        this.timestampsSec = baseTimestamps;

        this.pendingSamples = new CompactMap();
        // Each filterMap value seeds a one-element list with no unit conversion, e.g. {3: 5000}
        // gives {3: [5000]}; a null filterMap leaves pendingSamples empty.
        if (filterMap != null) {
            for (Integer key : filterMap.keySet()) {
                List<Long> samples = new ArrayList();
                samples.add(filterMap.get(key));
                this.pendingSamples.put(key, samples);
            }
        }

        this.isFresh = false;
        this.proto = session;
    }

    /**
     * Starts with empty state and a null proto, so toProto skips the earlier-message step.
     */
    public SessionSnapshot(ProgressReporter context, String sessionId,
                    EnumSwitchMaps switchMaps) {

        this.context = context;
        this.sessionId = sessionId;
        this.isFresh = true;
        this.flagValues = new BitSet();
        this.flagPresence = new BitSet();
        this.timestampsSec = new CompactMap();
        this.pendingSamples = new CompactMap();
    }

    /**
     * Applies one record; each null field of the record leaves its part of the state as it was.
     */
    public final void mergeRecord(TargetingFilter record) {
        int flag = record.getValueType();
        Boolean valueParam = record.cachedStringResult;
        if (valueParam != null) {
            // Boolean unboxing sets or clears the bit, so a false result overwrites an earlier
            // true one.
            flagPresence.set(flag, valueParam);
        }

        valueParam = record.cachedNumberResult;
        if (valueParam != null) {
            flagValues.set(flag, valueParam);
        }

        // Timestamps arrive in milliseconds and are kept in seconds.
        if (record.lowerBound != null) {
            Long timestamp = timestampsSec.get(flag);
            // Integer division truncates, so 4999 ms gives 4 s. The stored value only moves
            // forward: with 5 stored, 4 is ignored and 6 replaces it.
            long currentSeconds = record.lowerBound / 1000L;
            if (timestamp == null || currentSeconds > timestamp) {
                timestampsSec.put(flag, currentSeconds);
            }
        }

        if (record.upperBound != null) {
            List<Long> samples = pendingSamples.get(flag);
            if (samples == null) {
                samples = new ArrayList();
                pendingSamples.put(flag, samples);
            }

            // An empty record restarts the list before its own value is added.
            if (record.isEmpty()) {
                samples.clear();
            }

            // With deduplication on, a negated record also restarts the list.
            if (LazySupplier.isEnabled()
                    && context.config.flags.contains(sessionId, Intervals.SAMPLE_DEDUPLICATION)
                    && record.isNegated()) {
                samples.clear();
            }

            // With the flag on, each sample value is stored only once.
            if (LazySupplier.isEnabled()
                    && context.config.flags.contains(sessionId, Intervals.SAMPLE_DEDUPLICATION)) {
                // Example: upperBound 3000 then 3999 both give 3; with deduplication the list
                // holds [3], without it [3, 3].
                long currentVal = record.upperBound / 1000L;
                if (!samples.contains(currentVal)) {
                    samples.add(currentVal);
                }
            } else {
                samples.add(record.upperBound / 1000L);
            }
        }
    }

    /**
     * Builds a new ProtoConfig on each call, with sessionIndex in intValue under presence bit 1.
     */
    public final ProtoConfig toProto(int sessionIndex) {
        GeneratedMessage.Builder builder = ProtoConfig.DEFAULT_INSTANCE.toBuilder();

        // If the builder was already built, it copies the message and clears isBuilt before
        // writing; the same guard precedes every write below.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ProtoConfig msg = (ProtoConfig) builder.instance;
        msg.bitField0 |= 1;
        msg.intValue = sessionIndex;

        boolean isNewParam = this.isFresh;

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        msg = (ProtoConfig) builder.instance;
        msg.bitField0 |= 8;
        msg.flag = isNewParam;

        if (this.proto != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProtoConfig.setSecondParams((ProtoConfig) builder.instance, this.proto);
        }

        SessionBundleMessage.Builder sessionBuilder = SessionBundleMessage.DEFAULT_INSTANCE.toBuilder();
        // Bit sets become long arrays through AppRuntime.toLongArray.
        sessionBuilder.setFlagValues(AppRuntime.toLongArray(this.flagValues));
        sessionBuilder.setFlagPresence(AppRuntime.toLongArray(this.flagPresence));

        ArrayList<ConfigMessage2> timeEntries = new ArrayList();
        // A null timestamp map leaves the entry list empty.
        if (this.timestampsSec != null) {
            timeEntries = new ArrayList(this.timestampsSec.size());
            for (Integer key2 : this.timestampsSec.keySet()) {
                final int i = key2;

                GeneratedMessage.Builder entryBuilder = ConfigMessage2.DEFAULT_INSTANCE.toBuilder();

                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                ConfigMessage2 baseMsg = (ConfigMessage2) entryBuilder.instance;
                // Each entry carries the index in count (bit 1) and the seconds in timestamp (bit
                // 2); {4: 1700} becomes count 4, timestamp 1700.
                baseMsg.bitField |= 1;
                baseMsg.count = i;

                final long timeVal = timestampsSec.get(i).longValue();

                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                ConfigMessage2 timeMsg = (ConfigMessage2) entryBuilder.instance;
                timeMsg.bitField |= 2;
                timeMsg.timestamp = timeVal;

                ConfigMessage2 built = (ConfigMessage2) entryBuilder.build();
                timeEntries.add(built);
            }
        }

        if (sessionBuilder.isBuilt) {
            sessionBuilder.copyOnWrite();
            sessionBuilder.isBuilt = false;
        }
        ProtoList listLong = sessionBuilder.instance.entries;
        // Appending needs a mutable list, so an immutable one is replaced by a mutable copy first.
        if (!listLong.isMutable()) {
            listLong = GeneratedMessage.mutableCopy(listLong);
            sessionBuilder.instance.entries = listLong;
        }

        ProtoLists.addAll(timeEntries, listLong);

        List<PendingSamples> samplesEntries;
        if (this.pendingSamples == null) {
            samplesEntries = Collections.emptyList();
        } else {
            samplesEntries = new ArrayList(this.pendingSamples.size());
            for (Integer key3 : this.pendingSamples.keySet()) {
                GeneratedMessage.Builder samplesBuilder = PendingSamples.DEFAULT_INSTANCE.toBuilder();

                final int recordIndex = key3;

                if (samplesBuilder.isBuilt) {
                    samplesBuilder.copyOnWrite();
                    samplesBuilder.isBuilt = false;
                }
                PendingSamples samplesMsg = (PendingSamples) samplesBuilder.instance;
                samplesMsg.bitField0 |= 1;
                samplesMsg.intValue = recordIndex;

                List<Long> values = (List) pendingSamples.get(key3);
                if (values != null) {
                    // Sorts the snapshot's own list in place, so [9, 2, 5] is written and also
                    // left as [2, 5, 9].
                    Collections.sort(values);
                    if (samplesBuilder.isBuilt) {
                        samplesBuilder.copyOnWrite();
                        samplesBuilder.isBuilt = false;
                    }
                    PendingSamples valuesMsg = (PendingSamples) samplesBuilder.instance;
                    LongList longList = valuesMsg.values;
                    if (!longList.isMutable()) {
                        longList = GeneratedMessage.mutableLongCopy(longList);
                        valuesMsg.values = longList;
                    }

                    ProtoLists.addAll(values, longList);
                }

                // An index whose list is null still produces an entry holding just the index.
                PendingSamples built = (PendingSamples) samplesBuilder.build();
                samplesEntries.add(built);
            }
        }

        if (sessionBuilder.isBuilt) {
            sessionBuilder.copyOnWrite();
            sessionBuilder.isBuilt = false;
        }
        ProtoList listToAdd = sessionBuilder.instance.samples;
        if (!listToAdd.isMutable()) {
            listToAdd = GeneratedMessage.mutableCopy(listToAdd);
            sessionBuilder.instance.samples = listToAdd;
        }

        ProtoLists.addAll(samplesEntries, listToAdd);

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // The bundle is built and attached only after both lists are filled.
        ProtoConfig.setFirstParams((ProtoConfig) builder.instance,
                (SessionBundleMessage) sessionBuilder.build());
        return (ProtoConfig) builder.build();
    }
}
