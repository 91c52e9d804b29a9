/*
 * Map with comparable keys that keeps up to maxSize entries in a sorted list of ComparableEntry
 * and puts the rest in a TreeMap overflow. Every array key sorts before every overflow key. An
 * insert that lands past maxSize goes to overflow, and a full array pushes its last entry into
 * overflow. Removing an array entry pulls the smallest overflow entry back. Lookups binary-search
 * the array and then check overflow. makeImmutable wraps the overflow maps and sets a flag that
 * every mutator checks first.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import analytics.internal.ComparableEntry;

public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Capacity of the array part; a key whose insertion point reaches this value goes to overflow.
     */
    public final int maxSize;
    /**
     * Starts as an immutable empty list and is replaced by an ArrayList sized to maxSize on the
     * first insert that misses.
     */
    public List<ComparableEntry> entryList;
    /**
     * An empty map until the first overflow, then a TreeMap; it becomes unmodifiable after
     * makeImmutable.
     */
    public Map<K, V> overflowMap;
    /**
     * Descending view of the same TreeMap, set alongside it in getSortedOverflowMap.
     */
    public Map<K, V> descendingOverflowMap;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetCache;
    public boolean isImmutable;

    /**
     * Returns the array index of searchKey, or -(insertionPoint + 1) when the key is absent. It
     * compares with the last key first, so ascending appends cost one comparison: with keys
     * [2,5,9], searching 12 returns -(2+2) = -4, which is insertion point 3. Otherwise it
     * binary-searches; searching 6 moves low to 2 and returns -3.
     */
    public final int findIndex(K searchKey) {
        int lastIndex = this.entryList.size() - 1;
        if (lastIndex >= 0) {
            int cmp = searchKey.compareTo((K) this.entryList.get(lastIndex).key);
            if (cmp > 0) {
                return -(lastIndex + 2);
            }
            if (cmp == 0) {
                return lastIndex;
            }
        }

        int low = 0;
        while (low <= lastIndex) {
            int mid = (low + lastIndex) / 2;
            int cmp = searchKey.compareTo((K) this.entryList.get(mid).key);
            if (cmp < 0) {
                lastIndex = mid - 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static void ensureMutable(SortedArrayMap map) {
        map.checkMutable();
    }

    /**
     * Factory that returns the ListValueLockingMap subclass with the given array capacity.
     */
    public static <FieldDescriptorType extends Ranked<FieldDescriptorType>> SortedArrayMap<FieldDescriptorType, Object> newFieldMap(int maxArraySize) {
        return new ListValueLockingMap(maxArraySize);
    }

    @Override
    public V get(Object k) {
        K key = (K) k;
        int index = findIndex(key);
        if (index >= 0) {
            return (V) this.entryList.get(index).value;
        }
        // A miss in the array falls back to overflow; because of the ordering invariant, each key
        // lives in only one part.
        return this.overflowMap.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, null);
        }
        return this.entrySetCache;
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            // Empty overflow maps become Collections.emptyMap instead of wrappers; in both cases
            // later writes through them fail.
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap()
                    : Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflowMap =
                    this.descendingOverflowMap.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(this.descendingOverflowMap);
            this.isImmutable = true;
        }
    }

    public final int getArrayLength() {
        return this.entryList.size();
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        // Returns a shared empty iterable when there is no overflow, so no entry-set view is
        // created.
        return this.overflowMap.isEmpty()
                ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterables.EMPTY_ITERABLE
                : this.overflowMap.entrySet();
    }

    public final Map.Entry<K, V> getArrayEntry(int index) {
        return this.entryList.get(index);
    }

    public SortedArrayMap(int maxArraySize, ListValueLockingMap fieldMap) {
        this.maxSize = maxArraySize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    public final V removeArrayEntry(int index) {
        checkMutable();
        V oldValue = (V) this.entryList.remove(index).value;

        // Refills the freed slot with the smallest overflow entry, so the array stays full
        // whenever overflow is non-empty. Appending at the end keeps the order because every
        // overflow key exceeds every array key.
        if (!this.overflowMap.isEmpty()) {
            Iterator<? extends Map.Entry<K, V>> it = getSortedOverflowMap().entrySet().iterator();
            this.entryList.add(new ComparableEntry(this, it.next()));
            it.remove();
        }
        return oldValue;
    }

    public final V putEntry(K key, V value) {
        checkMutable();
        int index = findIndex(key);

        // Found exact match, set value
        if (index >= 0) {
            ComparableEntry entry = this.entryList.get(index);
            // Checks the map that owns the entry before replacing the value in place.
            entry.owner.checkMutable();
            V oldValue = (V) entry.value;
            entry.value = value;
            return oldValue;
        }

        checkMutable();

        // Not found, find insertion point
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.maxSize);
        }
        // Decodes the findIndex result; for example, -4 becomes insertion point 3.
        int insertionPoint = -(index + 1);

        // Entry belongs to overflow map
        if (insertionPoint >= this.maxSize) {
            return getSortedOverflowMap().put(key, value);
        }
        // Array is full, shift end item to overflow to make room
        if (this.entryList.size() == this.maxSize) {
            ComparableEntry lastEntry = this.entryList.remove(this.maxSize - 1);
            ((SortedMap) getSortedOverflowMap()).put(lastEntry.key, (V) lastEntry.value);
        }
        // Insert into array
        this.entryList.add(insertionPoint, new ComparableEntry(this, key, value));
        return null;
    }

    public final SortedMap<K, V> getSortedOverflowMap() {
        checkMutable();
        // The first use switches to a TreeMap, and the descending map is taken as a live view of
        // that same TreeMap.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap<K, V> map = new TreeMap<>();
            this.overflowMap = map;
            this.descendingOverflowMap = map.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override
    public boolean containsKey(Object k) {
        K key = (K) k;
        return findIndex(key) >= 0 || this.overflowMap.containsKey(key);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        }

        SortedArrayMap<?, ?> other = (SortedArrayMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }

        // When the two maps split their entries differently between array and overflow, the
        // generic entry-set comparison is used.
        int localArraySize = getArrayLength();
        if (localArraySize != other.getArrayLength()) {
            return entrySet().equals(other.entrySet());
        }

        // With the same split, both arrays are sorted, so a position-by-position comparison is
        // enough.
        for (int i = 0; i < localArraySize; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }

        // When all entries fit in the array, there is no overflow to compare.
        return localArraySize == size || this.overflowMap.equals(other.overflowMap);
    }

    @Override
    public int hashCode() {
        int result = 0;
        int listSize = getArrayLength();
        for (int i = 0; i < listSize; i++) {
            result += this.entryList.get(i).hashCode();
        }
        // Sum of the array entry hashes, plus the overflow map's hash only when overflow holds
        // entries.
        return this.overflowMap.size() > 0 ? result + this.overflowMap.hashCode() : result;
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    @Override
    public V put(K key, V value) {
        return putEntry(key, value);
    }

    @Override
    public V remove(Object k) {
        checkMutable();
        K key = (K) k;
        int index = findIndex(key);

        if (index >= 0) {
            return removeArrayEntry(index);
        } else if (this.overflowMap.isEmpty()) {
            return null;
        } else {
            return this.overflowMap.remove(key);
        }
    }
}
