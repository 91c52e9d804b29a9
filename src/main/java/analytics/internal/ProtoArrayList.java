/*
 * Array-backed list used for repeated message fields, with a size kept separate from the array's
 * capacity. EMPTY is one shared instance marked immutable at class load. Writers copy it with
 * mutableCopyWithCapacity instead of changing it. Each of the four mutating methods first checks
 * that the list is mutable and increments modCount after the change.
 */
package analytics.internal;

import app.util.Growth;
import app.util.MiscUtils;
import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends BaseMutableList<E> implements RandomAccess {
    public static final ProtoArrayList<Object> EMPTY;
    public E[] array;
    /**
     * Number of live elements. Slots from size up to array.length are spare capacity.
     */
    public int size;

    static {
        ProtoArrayList<Object> protoArrayList = new ProtoArrayList<>(new Object[0], 0);
        EMPTY = protoArrayList;
        // Marked immutable so the one shared instance can serve as the initial empty list for many
        // messages.
        protoArrayList.isMutable = false;
    }

    public ProtoArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, E element) {
        int i;
        ensureIsMutable();
        // index equal to size is allowed and inserts at the end.
        if (index < 0 || index > (i = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        E[] newArray = this.array;
        if (i < newArray.length) {
            // Room left: shift the tail right by one in place. For example, inserting x at 1 into
            // [a, b, _] gives [a, x, b].
            System.arraycopy(newArray, index, newArray, index + 1, i - index);
        } else {
            // Full array: allocate a larger one and copy the head and the tail on either side of
            // the gap at index.
            E[] newArray2 = (E[]) new Object[Growth.scaleInt(i, 3, 2, 1)];
            System.arraycopy(newArray, 0, newArray2, 0, index);
            System.arraycopy(this.array, index, newArray2, index + 1, this.size - index);
            this.array = newArray2;
        }
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(E element) {
        ensureIsMutable();
        int i = this.size;
        E[] newArray = this.array;
        if (i == newArray.length) {
            // Grows to size*3/2+1, for example 0 to 1, 1 to 2 and 4 to 7. The +1 lets a
            // zero-length array grow.
            this.array = (E[]) Arrays.copyOf(newArray, i * 3 / 2 + 1);
        }
        E[] eArr = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr[i2] = element;
        this.modCount++;
        return true;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The copy must hold every current element. Size 4 with capacity 3 is rejected, while
        // capacity 6 leaves 2 spare slots.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    @Override
    public final E get(int i) {
        // Bounds come from size, not array length, so spare slots are never returned.
        checkIndex(i);
        return this.array[i];
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        // Produces text such as "Index:5, Size:3".
        return MiscUtils.buildStrIntStrInt(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E[] eArr = this.array;
        E e = eArr[index];
        int i = this.size;
        // Shifts the tail left over the removed slot. Removing the last element needs no copy.
        if (index < i - 1) {
            System.arraycopy(eArr, index + 1, eArr, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E[] eArr = this.array;
        E e = eArr[index];
        eArr[index] = element;
        // modCount changes even though set keeps the size the same.
        this.modCount++;
        return e;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
