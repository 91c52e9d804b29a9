/*
 * Any call to equals or hashCode throws NoSuchMethodError. Instances therefore cannot be compared
 * or used as keys in hash-based collections.
 */
package app.ads2;

public final class NonComparable {

    @Override
    public final boolean equals(Object o) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }
}
