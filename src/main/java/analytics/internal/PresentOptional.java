/*
 * Optional that always holds a value. Equality and hashing are based on the held value and on the
 * class.
 */
package analytics.internal;

import app.util.MiscUtils;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class PresentOptional<T> extends Optional<T> {

    public final T value;

    public PresentOptional(T t) {
        this.value = t;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof PresentOptional) {
            // Only another PresentOptional can be equal, and only when the held values are equal
            // by their equals.
            return this.value.equals(((PresentOptional<?>) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant is added to the value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // The length hint is the value's text plus 13, which is the 12 characters of
        // "Optional.of(" and the closing ")".
        return MiscUtils.buildStrStrStr(valueOf.length() + 13, "Optional.of(", valueOf, ")");
    }
}
