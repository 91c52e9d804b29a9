/*
 * Holds a selection of formats from a track group, sorted by DescendingFieldComparator, along with
 * a map from each sorted position back to that format's index in the group. The constructor copies
 * the chosen formats, sorts them, and then rebuilds indexMap by an identity search, so getItem(i)
 * and getIndex(i) refer to the same format. Equality and hashing use only the group's identity and
 * indexMap.
 */
package app.ads2;

import java.util.Arrays;

public class SortedTrackSelection implements ArrayAccessor {
    public final TypeArrayKey trackGroup;
    public final int length;
    public final MediaFormat2[] formats;
    public final int[] indexMap;
    public int cachedHash;

    public SortedTrackSelection(TypeArrayKey trackGroup, int... track) {
        // At least one track is required, and each track value must be a valid index into
        // trackGroup.elements.
        Preconditions.AdLogger.checkState(track.length > 0);
        if (trackGroup == null) {
            throw null;
        }
        this.trackGroup = trackGroup;
        this.length = track.length;
        this.formats = new MediaFormat2[this.length];
        for (int i = 0; i < track.length; i++) {
            int trackIndex = track[i];
            this.formats[i] = trackGroup.elements[trackIndex];
        }
        // Sorting discards the caller's order, which is why indexMap is rebuilt below rather than
        // copied from track.
        Arrays.sort(this.formats, new DescendingFieldComparator(null));
        this.indexMap = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            int[] map = this.indexMap;
            MediaFormat2 format = this.formats[i];
            // -1 is only a default, because every format here was taken from elements and will be
            // found. Example: with elements {A,B,C} and track {2,0}, a sort that yields C then A
            // gives indexMap {2,0}.
            map[i] = -1;
            for (int j = 0; j < trackGroup.elements.length; j++) {
                if (format == trackGroup.elements[j]) {
                    map[i] = j;
                    break;
                }
            }
        }
        long[] times = new long[this.length];
    }

    @Override
    public final TypeArrayKey getHeader() {
        return this.trackGroup;
    }

    @Override
    public final MediaFormat2 getItem(int i) {
        return this.formats[i];
    }

    @Override
    public final int getIndex(int i) {
        return this.indexMap[i];
    }

    @Override
    public final int length() {
        return this.indexMap.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SortedTrackSelection other = (SortedTrackSelection) obj;
        // The group is compared by reference and indexMap by content, so the same tracks passed in
        // a different order give equal selections.
        return this.trackGroup == other.trackGroup && Arrays.equals(this.indexMap, other.indexMap);
    }

    @Override
    public int hashCode() {
        // Zero means "not yet computed", so a hash that is truly zero is recomputed on every call,
        // giving the same value each time.
        if (this.cachedHash == 0) {
            this.cachedHash = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.indexMap);
        }
        return this.cachedHash;
    }
}
