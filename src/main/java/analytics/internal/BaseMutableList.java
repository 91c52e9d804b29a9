/*
 * A list base whose mutating methods all check one isMutable flag before delegating to
 * AbstractList; subclasses supply the storage and the indexed operations.
 */
package analytics.internal;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list of a message's repeated field: mutable until makeImmutable(), after which every change
 * throws.
 */
public abstract class BaseMutableList<E> extends AbstractList<E> implements ProtoList<E> {
    /**
     * Starts true, and only makeImmutable changes it here.
     */
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isMutable() {
        return isMutable;
    }

    @Override
    public boolean add(E e) {
        ensureIsMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureIsMutable();
        return super.addAll(c);
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        // Finds the first equal element, then removes it by index, so subclasses must implement
        // remove(int); an absent element returns false with no change.
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }
}
