/*
 * Builds an immutable set, keeping insertion order in the inherited contents array. While a hash
 * table exists, add() probes it and appends only new elements. Once the table is dropped, or when
 * the no-argument constructor never created one, elements are appended as they come and build()
 * removes duplicates through ImmutableSet.construct.
 */
package app.ads2;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.common.Util;

public final class SetBuilder<E> extends ImmutableListBuilderBase<E> {
    /**
     * Hash table indexed with length - 1 as a mask. It is null whenever duplicates are left for
     * build() to remove.
     */
    @NullableDecl
    public Object[] table;
    /**
     * Sum of hashCode() of every element stored in the table, handed to HashedImmutableSet by
     * build().
     */
    public int hashCodeSum;

    @Override
    public final ImmutableListBuilderBase add(Object object) {
        final Object[] table = this.table;
        if (object == null) {
            throw null;
        }
        addToTable:
        {
            if (table != null) {
                final int chooseTableSize = ImmutableSet.chooseTableSize(this.size);
                final Object[] table2 = this.table;
                // The table is probed only while it is large enough for the current size.
                // Otherwise it is discarded below.
                if (chooseTableSize <= table2.length) {
                    final int n = table2.length - 1;
                    final int hashCode = object.hashCode();
                    final int smear = Util.smear(hashCode);
                    int n2 = smear;
                    // Linear probing: stop at the first empty slot or an equal element.
                    while (true) {
                        // Example: with table length 8 the mask is 7, so a smeared hash of 13
                        // starts at slot 5 and then probes 6, 7, 0 and onward.
                        final int n3 = n2 & n;
                        final Object[] table3 = this.table;
                        final Object o = table3[n3];
                        if (o == null) {
                            table3[n3] = object;
                            this.hashCodeSum += hashCode;
                            super.addToContents(object);
                            break addToTable;
                        }
                        if (o.equals(object)) {
                            break addToTable;
                        }
                        ++n2;
                    }
                }
            }
            // Reached when the table is absent or too small. From here on, duplicates stay in
            // contents until build().
            this.table = null;
            super.addToContents(object);
        }
        return this;
    }

    @Override
    public final ImmutableListBuilderBase addAll(final Iterable iterable) {
        final Object[] table = this.table;
        if (iterable == null) {
            throw null;
        }
        // Without a table there is nothing to probe, so the base class appends everything in bulk.
        if (table != null) {
            for (final Object next : iterable) {
                this.add(next);
            }
        } else {
            super.addAll(iterable);
        }
        return this;
    }

    public final ImmutableSet<E> build() {
        final int size = this.size;
        if (size == 0) {
            return (ImmutableSet<E>) HashedImmutableSet.EMPTY;
        }
        if (size != 1) {
            Object[] copy;
            ImmutableSet<Object> set3;
            // If there is no table, or its length does not fit the final size, contents may hold
            // duplicates. ImmutableSet.construct rebuilds the set, and size is refreshed from the
            // result.
            if (this.table == null || ImmutableSet.chooseTableSize(size) != this.table.length) {
                final ImmutableSet<Object> set = ImmutableSet.construct(this.size, this.contents);
                this.size = set.size();
                set3 = set;
            } else {
                final int size2 = this.size;
                final Object[] contents = this.contents;
                // Trim the backing array when it is mostly unused.
                copy = size2 < (contents.length >> 1) + (contents.length >> 2) ? Arrays.copyOf(contents, size2) : contents;
                set3 = (ImmutableSet<Object>) new HashedImmutableSet<Object>(copy, this.hashCodeSum, (Object[]) this.table, this.table.length - 1, this.size);
            }
            // The returned set may share the contents array, so forceCopy is set. With the table
            // cleared, later adds take the plain append path.
            this.forceCopy = true;
            this.table = null;
            return (ImmutableSet<E>) set3;
        }
        // A single element needs no table and goes through ImmutableSet.of.
        return (ImmutableSet<E>) ImmutableSet.of(super.contents[0]);
    }

    public SetBuilder() {
        super(4);
    }

    public SetBuilder(final int n) {
        super(n);
        // Presizing creates the table up front, which enables deduplication during add().
        this.table = new Object[ImmutableSet.chooseTableSize(n)];
    }
}
