/*
 * Holds a possibly missing value. of accepts only a non-null value.
 */
package analytics.internal;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    public static <T> Optional<T> of(T t) {
        if (t == null) {
            // `throw null` raises a NullPointerException for a null argument.
            throw null;
        }
        return new PresentOptional<>(t);
    }
}
