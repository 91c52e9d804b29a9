/*
 * Base for immutable hash-based sets. It provides the table-size calculation, Set equality,
 * element-derived hashing and a lazily built list view. Subclasses supply the iterator and may
 * report a fast hash code so that equals can reject early.
 */
package analytics.internal;

import java.util.Iterator;
import java.util.Set;

import common.Utils;
import app.ads2.UnmodifiableIterator;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSetBase<E> extends ImmutableCollection<E> implements Set<E> {

    @NullableDecl
    public transient ImmutableList<E> list;

    /**
     * Gives a power-of-two table size that keeps the load at or below 0.7. For size 5,
     * highestOneBit(4) is 4, shifted to 8, and 8*0.7=5.6 covers 5, so it returns 8. For size 6,
     * 5.6 is less than 6, so it returns 16. A size of 0 or 1 is raised to 2, which gives 4.
     */
    public static int computeTableSize(int size) {
        int capacity = Math.max(size, 2);
        // below this size the doubled table still fits a 0.7 load factor under the 2^30 cap
        if (capacity < 751619276) {
            int tableSize = Integer.highestOneBit(capacity - 1) << 1;
            while (((double) tableSize) * 0.7d < ((double) capacity)) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Between the fast-path bound and 2^30 the answer is pinned at 2^30, and anything larger
        // is rejected.
        if (capacity >= 1073741824) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    public abstract UnmodifiableIterator<E> createIterator();

    public boolean isHashCodeFast() {
        return false;
    }

    public ImmutableList<E> createList() {
        return ImmutableList.copyOf(toArray());
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        // Different hash codes rule out equality, but this shortcut is taken only when both sets
        // report that their hash is cheap to compute.
        if ((obj instanceof ImmutableSetBase) && isHashCodeFast() && ((ImmutableSetBase) obj).isHashCodeFast() && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // A NullPointerException or ClassCastException from containsAll on the other set
                // is swallowed, and the method then returns false.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Utils.hashCodeOf(this);
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    /**
     * The first call builds the list from toArray and caches it, and later calls return that same
     * list.
     */
    public ImmutableList<E> values() {
        ImmutableList<E> list = this.list;
        if (list == null) {
            list = createList();
            this.list = list;
        }
        return list;
    }
}
