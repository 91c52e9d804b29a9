/*
 * Key that wraps one string and passes toString, hashCode and equals through to it, so keys
 * holding equal strings are equal.
 */
package app.ads2;

public final class StringKey implements KeyedValue {
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null arguments; hashCode and equals dereference the wrapped
        // value, so a key needs a non-null string.
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return this.value.equals(((StringKey) obj).value);
    }
}
