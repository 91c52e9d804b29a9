/*
 * Wraps an array of selections, one per renderer, with value equality. Two instances are equal
 * when their arrays match element by element, and the hash is computed on first use and then
 * cached.
 */
package app.ads2;

import java.util.Arrays;

/** The track selections of a player's renderers, one per renderer (null where none is selected). */
public final class TrackSelections {
    public final ArrayAccessor[] selections;
    public final int length;
    private int hashCode;

    public TrackSelections(ArrayAccessor... selections) {
        this.selections = selections;
        this.length = selections.length;
    }

    public final ArrayAccessor get(int index) {
        return selections[index];
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TrackSelections && Arrays.equals(selections, ((TrackSelections) other).selections);
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not yet computed, so a hash that sums to 0 is recomputed on every
        // call. For example, an empty array has Arrays.hashCode 1, which gives 528.
        if (hashCode == 0) {
            hashCode = 527 + Arrays.hashCode(selections);
        }
        return hashCode;
    }
}
