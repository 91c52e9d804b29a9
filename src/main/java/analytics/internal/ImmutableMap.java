/*
 * Read-only Map whose entry, key and value views are built lazily on first request and cached in
 * transient fields, so each view is created once per instance. The view builders cast this to
 * RegularImmutableMap and read its keyArray and hashTable, so they depend on that concrete class.
 * Mutators throw UnsupportedOperationException. Equality, hashing and toString all go through
 * entrySet, which keeps equals and hashCode consistent.
 */
package analytics.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads2.Preconditions;

public abstract class ImmutableMap<K, V> implements Serializable, Map<K, V> {
    /**
     * These caches stay null until the matching accessor first runs and are reused after that.
     */
    public transient ImmutableSetBase<K> keySetView;
    public transient ImmutableSetBase<Map.Entry<K, V>> entrySetView;
    public transient ImmutableCollection valuesView;

    @Override
    public Set entrySet() {
        ImmutableSetBase<Map.Entry<K, V>> immutableSet = this.entrySetView;
        if (immutableSet == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            RegularImmutableEntrySet entrySet = new RegularImmutableEntrySet(regularImmutableMap, regularImmutableMap.keyArray, regularImmutableMap.hashTable);
            this.entrySetView = entrySet;
            return entrySet;
        }
        return immutableSet;
    }

    @Override
    public Set keySet() {
        ImmutableSetBase<K> immutableSet = this.keySetView;
        if (immutableSet == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            // The keys view reads keyArray starting at offset 0; values() builds the same kind of
            // list starting at offset 1.
            ObjectArrayList unmodifiableModel = new ObjectArrayList(regularImmutableMap.keyArray, 0, regularImmutableMap.hashTable);
            ImmutableMapKeySet immutableMapKeySet = new ImmutableMapKeySet(regularImmutableMap, unmodifiableModel);
            this.keySetView = immutableMapKeySet;
            return immutableMapKeySet;
        }
        return immutableSet;
    }

    @Override
    public Collection values() {
        ImmutableCollection<V> immutableCollection = this.valuesView;
        if (immutableCollection == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            ObjectArrayList unmodifiableModel = new ObjectArrayList(regularImmutableMap.keyArray, 1, regularImmutableMap.hashTable);
            this.valuesView = unmodifiableModel;
            return unmodifiableModel;
        }
        return immutableCollection;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(@NullableDecl Object obj) {
        // Presence is judged by get returning non-null, so a key mapped to null would count as
        // absent.
        return get(obj) != null;
    }

    @Override
    public boolean containsValue(@NullableDecl Object obj) {
        return values().contains(obj);
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Equality is delegated to the entry sets, so a comparison with any Map rests on
            // entrySet().equals.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public abstract V get(@NullableDecl Object obj);

    @Override
    public final V getOrDefault(@NullableDecl Object obj, @NullableDecl V v) {
        // v is returned exactly when get yields null, whether the key is missing or not.
        V v2 = get(obj);
        return v2 != null ? v2 : v;
    }

    @Override
    public int hashCode() {
        // Hash is taken from the entry set, the same view equals compares.
        return common.Utils.hashCodeOf((ImmutableSetBase) entrySet());
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        int size = size();
        if (size >= 0) {
            // Initial capacity is 8 characters per entry, capped at 2^30; 5 entries reserve 40
            // characters. Shifting a long keeps the product from overflowing int before the cap
            // applies.
            StringBuilder sb = new StringBuilder((int) Math.min((long) size << 3, 1073741824L));
            sb.append('{');
            boolean first = true;
            for (Map.Entry<K, V> entry : (Set<Map.Entry<K, V>>) entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
            }
            sb.append('}');
            return sb.toString();
        }
        // Reached only if size() is negative; for -1 the message reads "size cannot be negative
        // but was: -1".
        StringBuilder sb2 = new StringBuilder("size".length() + 40);
        sb2.append("size");
        sb2.append(" cannot be negative but was: ");
        sb2.append(size);
        throw new IllegalArgumentException(sb2.toString());
    }
}
