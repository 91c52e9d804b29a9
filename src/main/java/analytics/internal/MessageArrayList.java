/*
 * Backs a repeated field with an ArrayList. Every change first checks that the list is still
 * mutable, and size-changing operations bump modCount.
 */
package analytics.internal;

import java.util.ArrayList;

/**
 * A growable list for a repeated field's values.
 */
public final class MessageArrayList extends BaseMutableList<Object> {
    public final ArrayList<Object> values;

    public MessageArrayList(int capacity) {
        values = new ArrayList<>(capacity);
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, Object value) {
        ensureIsMutable();
        values.add(index, value);
        // set below leaves modCount alone because it does not change the size.
        modCount++;
    }

    @Override
    public Object set(int index, Object value) {
        ensureIsMutable();
        return values.set(index, value);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return values.remove(index);
    }

    @Override
    public ProtoList<Object> mutableCopyWithCapacity(int capacity) {
        // The capacity is never below the current size, so a request of 0 still fits every
        // element. The copy gets its own ArrayList.
        MessageArrayList copy = new MessageArrayList(Math.max(capacity, size()));
        copy.values.addAll(values);
        return copy;
    }
}
