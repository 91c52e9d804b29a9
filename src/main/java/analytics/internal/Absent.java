/*
 * Stands for the empty case of Optional: it always reports absence, throws when asked for a value,
 * and has a fixed text form and a constant hash.
 */
package analytics.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Absent<T> extends Optional<T> {
    public static final Absent<Object> INSTANCE = new Absent<>();

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // Only the very same object counts as equal, so a second Absent instance would not equal
        // INSTANCE.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
