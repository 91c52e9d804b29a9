/*
 * Gives the message schema mutable or frozen access to list fields stored at raw object offsets.
 * mutableListAt is the shared step: it makes the list in a field writable, replacing it when
 * needed and writing the new list back. getList and putObject build on it, and clearList instead
 * makes the list read-only.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListAccessor extends UnsafeFieldAccessor {
    /**
     * The runtime class of a Collections.unmodifiableList wrapper, used to recognise lists of that
     * class or its subclasses.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ProtoListAccessor(ListSchemaMarker marker) {
        super(null);
    }

    /**
     * An empty list is always replaced with a fresh one sized to extraCapacity, whether or not it
     * was mutable. Read-only non-empty lists are copied with size plus extraCapacity. Any
     * replacement is stored back into the field.
     */
    public static <L> List<L> mutableListAt(Object message, long offset, int extraCapacity) {
        List list = (List) UnsafeUtil.getObject(message, offset);
        if (list.isEmpty()) {
            if (list instanceof AdItemList) {
                list = new LazyStringArrayList(extraCapacity);
            } else if (!(list instanceof MarkerInterface) || !(list instanceof FreezableList)) {
                list = new ArrayList(extraCapacity);
            } else {
                list = ((FreezableList) list).mutableCopyWithCapacity(extraCapacity);
            }
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Example: a read-only list of 3 with extraCapacity 10 becomes an ArrayList of
            // capacity 13 holding the same 3 items.
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            list = arrayList;
        } else if (list instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyList = new LazyStringArrayList(list.size() + extraCapacity);
            // Inserts at index 0, since the new list is empty at this point.
            lazyList.addAll(lazyList.size(), (UnmodifiableLazyStringList) list);
            list = lazyList;
        } else {
            // Lists that are already mutable are used in place.
            if (!(list instanceof MarkerInterface) || !(list instanceof FreezableList)) {
                return list;
            }
            FreezableList freezableList = (FreezableList) list;
            if (freezableList.isMutable()) {
                return list;
            }
            list = freezableList.mutableCopyWithCapacity(list.size() + extraCapacity);
        }
        // The field now holds the writable list, so later calls find it in place.
        UnsafeUtil.putObject(message, offset, list);
        return list;
    }

    @Override
    public final <E> void putObject(Object message, Object other, long offset) {
        List list;
        List otherList = (List) UnsafeUtil.getObject(other, offset);
        List mutableList = mutableListAt(message, offset, otherList.size());
        int size = mutableList.size();
        int otherSize = otherList.size();
        // Example: [a] merged with [b, c] gives [a, b, c]. If this list is empty, the field takes
        // the other message's list object itself; if the other is empty, this list stays as is.
        if (size > 0 && otherSize > 0) {
            mutableList.addAll(otherList);
        }
        if (size > 0) {
            list = mutableList;
        } else {
            list = otherList;
        }
        UnsafeUtil.putObject(message, offset, list);
    }

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        // Uses a spare capacity of 10 when a new list has to be made.
        return mutableListAt(message, offset, 10);
    }

    @Override
    public final void clearList(Object message, long offset) {
        List list;
        List current = (List) UnsafeUtil.getObject(message, offset);
        // This list type is replaced by its own copy.
        if (current instanceof AdItemList) {
            list = ((AdItemList) current).copy();
        } else if (!unmodifiableListClass.isAssignableFrom(current.getClass())) {
            if ((current instanceof MarkerInterface) && (current instanceof FreezableList)) {
                FreezableList freezableList = (FreezableList) current;
                if (freezableList.isMutable()) {
                    // A freezable list is frozen in place and kept, which also covers the case
                    // where it was already immutable.
                    freezableList.makeImmutable();
                }
                return;
            }
            // Any other list is wrapped read-only; lists already wrapped this way are left
            // untouched.
            list = Collections.unmodifiableList(current);
        } else {
            return;
        }
        UnsafeUtil.putObject(message, offset, list);
    }
}
