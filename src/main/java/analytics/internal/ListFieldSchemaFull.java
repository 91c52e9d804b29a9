/*
 * Merges and freezes list fields that UnsafeUtil reaches at a raw field offset. putObject appends
 * the list held by a source object to the one held by a target. Before appending, it may swap the
 * target for a mutable list whose kind follows the existing list's type. putLong replaces the
 * field with a read-only list, or turns the list read-only in place. Both write the chosen list
 * back at the same offset, so later reads of the field see the new instance.
 */
package analytics.internal;

import app.ads2.UnsafeUtil;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends FieldAccessor {

    /**
     * Class of the wrapper that Collections.unmodifiableList returns for a random-access list;
     * isAssignableFrom matches it and its subclasses.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // analytics.internal.FieldAccessor
    public final <L> void putObject(Object obj, Object obj2, long j) {
        List other = (List) UnsafeUtil.getObject(obj2, j);
        int size = other.size();
        List mine = (List) UnsafeUtil.getObject(obj, j);
        // An empty target is replaced by a fresh list sized for the source. Its size is still 0,
        // though, so the final store writes the source list itself and both objects then share one
        // list.
        if (mine.isEmpty()) {
            if (mine instanceof MessageList) {
                mine = new MessageArrayList(size);
            } else if (mine instanceof ResizableList && mine instanceof ProtoList) {
                mine = ((ProtoList) mine).mutableCopyWithCapacity(size);
            } else {
                mine = new ArrayList<>(size);
            }
            UnsafeUtil.putObject(obj, j, mine);
        } else {
            AbstractList copy;
            // A JDK read-only list is copied into an ArrayList sized for both lists, so mine [a]
            // and other [b,c] become [a,b,c] with capacity 3.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mine.getClass())) {
                ArrayList arrayList = new ArrayList<>(mine.size() + size);
                copy = arrayList;
                arrayList.addAll(mine);
                mine = copy;
                UnsafeUtil.putObject(obj, j, mine);
            } else if (!(mine instanceof ObfuscatedOwner)) {
                ProtoList protoList;
                if (mine instanceof ResizableList && mine instanceof ProtoList && !(protoList = (ProtoList) mine).isMutable()) {
                    mine = protoList.mutableCopyWithCapacity(mine.size() + size);
                    UnsafeUtil.putObject(obj, j, mine);
                }
            } else {
                MessageArrayList messageArrayList = new MessageArrayList(mine.size() + size);
                copy = messageArrayList;
                ObfuscatedOwner owner = (ObfuscatedOwner) mine;
                messageArrayList.addAll(messageArrayList.size(), owner);
                mine = copy;
                UnsafeUtil.putObject(obj, j, mine);
            }
        }
        int mineSize = mine.size();
        int otherSize = other.size();
        // Appending only when both sides have elements makes an empty source a no-op.
        if (mineSize > 0 && otherSize > 0) {
            mine.addAll(other);
        }
        UnsafeUtil.putObject(obj, j, mineSize > 0 ? mine : other);
    }

    public ListFieldSchemaFull(ListSchemaAccess access) {
        super(null);
    }

    @Override // analytics.internal.FieldAccessor
    public final void putLong(Object obj, long j) {
        List arrayList;
        List list = (List) UnsafeUtil.getObject(obj, j);
        if (list instanceof MessageList) {
            arrayList = ((MessageList) list).unmodifiableView();
        } else {
            Class<?> cls = UNMODIFIABLE_LIST_CLASS;
            if (cls.isAssignableFrom(list.getClass())) {
                return;
            }
            if ((list instanceof ResizableList) && (list instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) list;
                if (protoList.isMutable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
            arrayList = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(obj, j, arrayList);
    }
}
