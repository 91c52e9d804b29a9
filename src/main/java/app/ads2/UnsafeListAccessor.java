/*
 * List field accessor that reaches object fields by raw offset. It swaps in mutable copies of
 * frozen lists before handing them out, merges one object's list into another's, and freezes lists
 * in place.
 */
package app.ads2;

import java.util.List;

public final class UnsafeListAccessor extends UnsafeFieldAccessor {
    public UnsafeListAccessor(UnsafeFieldMarker marker) {
        // The marker argument is ignored; the superclass always receives null.
        super(null);
    }

    @Override
    public final <L> List<L> getList(Object obj, long offset) {
        FreezableList listAt = listAt(obj, offset);
        if (!listAt.isMutable()) {
            int size = listAt.size();
            // Growth doubles the size, or uses 10 when empty. For example, a frozen list of 3 is
            // replaced in the field by a mutable copy with capacity 6.
            FreezableList mutableCopyWithCapacity = listAt.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeUtil.putObject(obj, offset, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }
        return listAt;
    }

    @Override
    public final <E> void putObject(Object obj, Object obj2, long offset) {
        FreezableList<E> listAt = listAt(obj, offset);
        FreezableList<E> listAt2 = listAt(obj2, offset);
        int size = listAt.size();
        int size2 = listAt2.size();
        // When both lists have items, obj2's items are appended to obj's list, first copying it
        // with capacity size + size2 if it is frozen.
        if (size > 0 && size2 > 0) {
            if (!listAt.isMutable()) {
                listAt = listAt.mutableCopyWithCapacity(size + size2);
            }
            listAt.addAll(listAt2);
        }
        // If obj's list was empty, obj's field ends up holding obj2's own list object, so the two
        // objects then share it.
        if (size > 0) {
            listAt2 = listAt;
        }
        UnsafeUtil.putObject(obj, offset, listAt2);
    }

    @Override
    public final void clearList(Object obj, long offset) {
        // This does not remove items; it only marks the stored list immutable.
        listAt(obj, offset).makeImmutable();
    }

    public static <E> FreezableList<E> listAt(Object obj, long offset) {
        return (FreezableList) UnsafeUtil.getObject(obj, offset);
    }
}
