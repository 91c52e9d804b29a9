package app.ads2;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list that can be made immutable.
 */
public interface FreezableList<E> extends List<E>, RandomAccess {
    /**
     * Returns whether or not this list is mutable.
     * @return {@code true} if mutable, otherwise {@code false}
     */
    boolean isMutable();

    /**
     * Makes this list immutable.
     */
    void makeImmutable();

    /**
     * Produces a new mutable copy of this list with the provided capacity for
     * additional entities.
     *
     * @param minExtraCapacity the number of elements the caller
     * wants to add to the new list
     */
    FreezableList<E> mutableCopyWithCapacity(int minExtraCapacity);
}
