/*
 * Key made from an array of TypeArrayKey elements, equal to another key when their element arrays
 * are equal, with the hash computed on first use and then cached.
 */
package app.ads2;

import java.util.Arrays;

public final class CompositeKey {
    /**
     * Shared key with no elements; indexOf on it always returns -1.
     */
    public static final CompositeKey EMPTY = new CompositeKey(new TypeArrayKey[0]);
    public int cachedHash;
    public final TypeArrayKey[] elements;
    public final int length;

    public CompositeKey(TypeArrayKey... typeArrayKeyArr) {
        this.elements = typeArrayKeyArr;
        this.length = typeArrayKeyArr.length;
    }

    /**
     * Matches by reference, not equals, so an equal but distinct element gives -1, the same result
     * as an absent one.
     */
    public final int indexOf(TypeArrayKey key) {
        for (int i = 0; i < this.length; i++) {
            if (this.elements[i] == key) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CompositeKey.class == obj.getClass()) {
            CompositeKey compositeKey = (CompositeKey) obj;
            // Elements are compared with their own equals here, unlike indexOf, which uses
            // identity.
            if (this.length == compositeKey.length && Arrays.equals(this.elements, compositeKey.elements)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        // Zero marks the hash as not yet computed, so a key whose content hash is zero recomputes
        // it on every call; the array is stored as passed, so changing it later leaves the cached
        // hash stale.
        if (i == 0) {
            int iHashCode = Arrays.hashCode(this.elements);
            this.cachedHash = iHashCode;
            return iHashCode;
        }
        return i;
    }
}
