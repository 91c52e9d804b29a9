/*
 * Hash key over a non-empty MediaFormat2 array; two keys are equal when their elements match
 * pairwise.
 */
package app.ads2;

import java.util.Arrays;

public final class TypeArrayKey {
    public int cachedHash;
    public final int length;
    public final MediaFormat2[] elements;

    public TypeArrayKey(MediaFormat2... types) {
        Preconditions.AdLogger.checkArgument(types.length > 0);
        // The array is kept without copying, so changing it afterwards changes equality while a
        // cached hash stays stale.
        this.elements = types;
        this.length = types.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && TypeArrayKey.class == other.getClass()) {
            TypeArrayKey other2 = (TypeArrayKey) other;
            return this.length == other2.length && Arrays.equals(this.elements, other2.elements);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a sum that is itself 0 is recomputed on each
        // call.
        if (this.cachedHash == 0) {
            this.cachedHash = 527 + Arrays.hashCode(this.elements);
        }
        return this.cachedHash;
    }
}
