/*
 * Holds five store limits as immutable final fields: storage size cap, load batch size,
 * critical-section entry timeout, cleanup age and per-row blob size. As a StoreConfig subclass it
 * can be used wherever a config is expected. Value equality means two configs with the same five
 * numbers are equal and hash alike. The hash mixes every field in constructor order using the
 * 1000003 multiplier, and toString lists the fields in that same order.
 */
package app.storage;

import app.util.MiscUtils;

/**
 AutoValue implementation of {@link StoreConfig}.
 **/
public final class EventStoreConfig extends StoreConfig{


    /**
     Maximum storage size in bytes.
     **/
    public final long maxStorageSizeInBytes;

    /**
     Number of events to load in one shoot.
     **/
    public final int loadBatchSize;

    /**
     Timeout for entering a critical section, in milliseconds.
     **/
    public final int criticalSectionEnterTimeoutMs;

    /**
     Age after which events are cleaned up.
     **/
    public final long eventCleanUpAge;

    /**
     Maximum blob size in bytes per row.
     **/
    public final int maxBlobByteSizePerRow;


    /**
     Creates a config.
     @param maxStorageSizeInBytes
     @param loadBatchSize
     @param criticalSectionEnterTimeoutMs
     @param eventCleanUpAge
     @param maxBlobByteSizePerRow
     **/
    public EventStoreConfig(final long maxStorageSizeInBytes,
                            final int loadBatchSize,
                            final int criticalSectionEnterTimeoutMs,
                            final long eventCleanUpAge,
                            final int maxBlobByteSizePerRow) {
        // Values are kept exactly as passed with no range checks, so zero or negative limits are
        // stored unchanged.
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }



    @Override
    public boolean equals(final Object o) {
        // The same reference returns at once; otherwise all five fields must match exactly.
        if (o == this) {
            return true;
        }
        else return (o instanceof StoreConfig)
                && (this.maxStorageSizeInBytes == ((EventStoreConfig) o).maxStorageSizeInBytes)
                && (this.loadBatchSize == ((EventStoreConfig) o).loadBatchSize)
                && (this.criticalSectionEnterTimeoutMs == ((EventStoreConfig) o).criticalSectionEnterTimeoutMs)
                && (this.eventCleanUpAge == ((EventStoreConfig) o).eventCleanUpAge)
                && (this.maxBlobByteSizePerRow == ((EventStoreConfig) o).maxBlobByteSizePerRow);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Multiplying before each XOR makes field order matter, so swapping two equal-typed values
        // changes the hash.
        result = result * 1000003;
        // Each long is folded to an int by XORing its high and low 32-bit halves; for 2^32, high 1
        // XOR low 0 gives 1.
        result = result ^ (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
        result = result * 1000003;
        result = result ^ loadBatchSize;
        result = result * 1000003;
        result = result ^ criticalSectionEnterTimeoutMs;
        result = result * 1000003;
        result = result ^ (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
        result = result * 1000003;
        result = result ^ maxBlobByteSizePerRow;
        return result;
    }

    @Override
    public String toString() {
        // The builder gets everything up to the last label, and the final int and the closing
        // brace go to the helper.
        return MiscUtils.appendIntAndString(MiscUtils.newBuilderWithString("EventStoreConfig{maxStorageSizeInBytes=")
                .append(maxStorageSizeInBytes)
                .append(", ")
                .append("loadBatchSize=")
                .append(loadBatchSize)
                .append(", ")
                .append("criticalSectionEnterTimeoutMs=")
                .append(criticalSectionEnterTimeoutMs)
                .append(", ")
                .append("eventCleanUpAge=")
                .append(eventCleanUpAge)
                .append(", ")
                .append("maxBlobByteSizePerRow="), maxBlobByteSizePerRow, "}");
    }

}
