/*
 * Growable list of primitive doubles that stores values in elements with a separate logical size.
 * Only the first size slots count, and the array may hold spare or stale slots beyond them. Boxed
 * List methods unbox and delegate to primitive-level code. Every mutator calls ensureMutable
 * before changing anything, and most structural changes bump modCount. equals and hashCode compare
 * bit patterns via doubleToLongBits, while indexOf and contains use ==.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.util.MiscUtils;

public final class DoubleArrayList extends AbstractMutableList<Double> implements FreezableList<Double>, MarkerInterface, RandomAccess {
    
    // Creates an empty instance and marks it immutable; the instance is not kept.
    static {
        new DoubleArrayList(new double[0], 0).isMutable = false;
    }
    
    /**
     * Backing array; slots from size up to length-1 are spare capacity. The two-argument
     * constructor uses the passed array as it is and expects size not to exceed its length.
     */
    public double[] elements;
    public int size;

    public DoubleArrayList() {
        // Starts with room for 10 values before the first growth.
        this(new double[10], 0);
    }

    public DoubleArrayList(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // A non-DoubleArrayList falls back to the inherited equals. Two DoubleArrayLists compare
        // by size and then by bit pattern, so NaN equals NaN, 0.0 differs from -0.0, and spare
        // capacity is ignored.
        if (!(obj instanceof DoubleArrayList)) return super.equals(obj);
        
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.size != other.size) return false;
        
        double[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each element's bit pattern with multiplier 31, so lists that
        // are equal under equals give equal hashes.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            long bits = Double.doubleToLongBits(this.elements[i]);
            result = (result * 31) + Charsets.hashLong(bits);
        }
        return result;
    }

    public final String outOfBoundsMsg(int index) {
        return MiscUtils.buildStrIntStrInt(35, "Index:", index, ", Size:", this.size);
    }

    public final void checkIndex(int index) {
        // Valid read indices run from 0 to size-1; slots past size are never exposed, even though
        // the array holds them.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(index));
        }
    }

    @Override
    public final Double get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) return -1;
        
        double target = ((Double) obj).doubleValue();
        for (int i = 0; i < this.size; i++) {
            // Uses == unlike equals, so a NaN is never found and 0.0 matches -0.0. Non-Double
            // arguments, including null, give -1.
            if (this.elements[i] == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Double value) {
        addDouble(index, value.doubleValue());
    }

    private void addDouble(int index, double value) {
        ensureMutable();
        // Insertion allows index == size, which appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(index));
        }
        
        // With spare room, the tail shifts right by one in place. For example, [1,2,3] with
        // capacity 4 and add(1, 9) moves 2 and 3 up to give [1,2,2,3], then writes 9 to get
        // [1,9,2,3] with size 4.
        if (this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        } else {
            // When full, an array of MiscUtils.scaleInt(size, 3, 2, 1) slots is made and the
            // elements are copied in two pieces, leaving a gap at index.
            int newCapacity = MiscUtils.scaleInt(this.size, 3, 2, 1);
            double[] newArray = new double[newCapacity];
            System.arraycopy(this.elements, 0, newArray, 0, index);
            System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
            this.elements = newArray;
        }
        
        this.elements[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Double value) {
        addDouble(value.doubleValue());
        return true;
    }

    public final void addDouble(double value) {
        ensureMutable();
        // capacity here holds the current size. Growth happens only when every slot is used, with
        // the same scaleInt call as positional insertion.
        int capacity = this.size;
        if (capacity == this.elements.length) {
            int newCapacity = MiscUtils.scaleInt(capacity, 3, 2, 1);
            double[] newArray = new double[newCapacity];
            System.arraycopy(this.elements, 0, newArray, 0, capacity);
            this.elements = newArray;
        }
        this.elements[this.size++] = value;
    }

    @Override
    public final boolean addAll(Collection<? extends Double> collection) {
        ensureMutable();
        Charsets.checkNotNull(collection);
        
        // Only another DoubleArrayList takes the bulk path; other collections go through the
        // inherited addAll.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list returns false without touching modCount.
        if (otherSize == 0) return false;
        
        // Rejects a combined size past Integer.MAX_VALUE with OutOfMemoryError before size +
        // otherSize could overflow.
        int remainingCapacity = Integer.MAX_VALUE - this.size;
        if (remainingCapacity < otherSize) {
            throw new OutOfMemoryError();
        }
        
        int newSize = this.size + otherSize;
        double[] currentElements = this.elements;
        // Grows to exactly the new size, with no spare slots. For example, size 3 with capacity
        // 10, adding 4 values, needs 7 slots and copies in place without reallocating.
        if (newSize > currentElements.length) {
            this.elements = Arrays.copyOf(currentElements, newSize);
        }
        
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final Double remove(int index) {
        ensureMutable();
        checkIndex(index);
        double old = this.elements[index];
        
        // Shifting is skipped for the last element; the removed value stays in the now-unused slot
        // past size.
        if (index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, (this.size - index) - 1);
        }
        
        this.size--;
        this.modCount++;
        return old;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // Matches with Double.equals on the boxed element, which compares bit patterns, so
            // remove(NaN) can succeed even though contains(NaN) is false. A null argument throws
            // NullPointerException.
            if (obj.equals(this.elements[i])) {
                System.arraycopy(this.elements, i + 1, this.elements, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked here; a negative fromIndex or a toIndex past
        // size fails inside System.arraycopy. For example, size 5 with removeRange(1, 3) copies
        // slots 3 and 4 to slots 1 and 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        
        double[] currentElements = this.elements;
        System.arraycopy(currentElements, toIndex, currentElements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Double set(int index, Double value) {
        // Unboxing happens before ensureMutable, so a null value throws NullPointerException
        // before mutability is checked. set leaves modCount unchanged because the size stays the
        // same.
        double doubleVal = value.doubleValue();
        ensureMutable();
        checkIndex(index);
        double old = this.elements[index];
        this.elements[index] = doubleVal;
        return old;
    }

    @Override
    public final FreezableList<Double> mutableCopyWithCapacity(int capacity) {
        // capacity must be at least size. Arrays.copyOf gives the copy its own array, padding
        // extra slots with 0.0 or dropping stale slots beyond capacity.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(this.elements, capacity), this.size);
    }
}
