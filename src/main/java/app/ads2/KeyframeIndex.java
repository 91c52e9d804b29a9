/*
 * Stores parallel per-sample arrays for one track (timestamps, sizes, offsets, flags) and finds
 * samples whose flags have bit 1 set near a given time. The constructor rejects arrays of unequal
 * length, so index i refers to the same sample in all four arrays.
 */
package app.ads2;

public final class KeyframeIndex {
    public final long[] timestamps;
    public final int[] sizes;
    public final int trackId;
    public final long[] offsets;
    public final int[] flags;
    public final int sampleCount;

    public KeyframeIndex(long[] timestamps, int[] sizes, int trackId, long[] offsets, int[] flags) {
        Preconditions.AdLogger.checkArgument(sizes.length == offsets.length);
        Preconditions.AdLogger.checkArgument(timestamps.length == offsets.length);
        Preconditions.AdLogger.checkArgument(flags.length == offsets.length);
        this.timestamps = timestamps;
        this.sizes = sizes;
        this.trackId = trackId;
        this.offsets = offsets;
        this.flags = flags;
        this.sampleCount = timestamps.length;
    }

    /**
     * Walks backward from the index given by LoadUtil.binarySearchFloor and returns the first
     * index whose flag bit 1 is set. It returns -1 if the walk passes index 0 without a match.
     * Example: flags {1,0,0} and a start index of 2 checks 2, then 1, and returns 0.
     */
    public final int floorSyncIndex(long timeUs) {
        for (int i = LoadUtil.binarySearchFloor(this.timestamps, timeUs, false); i >= 0; i--) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks forward from the index given by LoadUtil.binarySearchCeil to the last sample and
     * returns the first index whose flag bit 1 is set, or -1 if none is found.
     */
    public final int ceilSyncIndex(long timeUs) {
        for (int i = LoadUtil.binarySearchCeil(this.timestamps, timeUs, true, false); i < this.offsets.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
