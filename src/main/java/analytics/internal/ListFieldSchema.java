/*
 * Reads and merges list fields stored at raw offsets inside message objects, using UnsafeUtil.
 * putLong makes the list at an offset immutable. putObject merges the source object's list into
 * the target's list at the same offset.
 */
package analytics.internal;

import app.ads2.UnsafeUtil;

import java.util.List;

public final class ListFieldSchema extends FieldAccessor {
    public static <E> ProtoList<E> listAt(Object obj, long j) {
        // The offset must point at a ProtoList field, or the cast fails.
        return (ProtoList) UnsafeUtil.getObject(obj, j);
    }

    @Override
    public final void putLong(Object obj, long j) {
        listAt(obj, j).makeImmutable();
    }

    @Override
    public final <E> void putObject(Object obj, Object obj2, long j) {
        ProtoList listAt = listAt(obj, j);
        List listAt2 = listAt(obj2, j);
        int size = listAt.size();
        int size2 = listAt2.size();
        // Example: an immutable target of size 2 and a source of size 3 give a copy with capacity
        // 5, and the 3 source elements are then added to it.
        if (size > 0 && size2 > 0) {
            if (!listAt.isMutable()) {
                listAt = listAt.mutableCopyWithCapacity(size2 + size);
            }
            listAt.addAll(listAt2);
        }
        if (size > 0) {
            // When the target list is empty, the source's list object itself is stored in the
            // target, not a copy.
            listAt2 = listAt;
        }
        UnsafeUtil.putObject(obj, j, listAt2);
    }

    public ListFieldSchema(ListSchemaFactory listSchemaFactory) {
        super(null);
    }
}
