package common;

import java.util.Set;

public final class Utils {

    /**
     * A set's hash code: the sum of its elements' hash codes.
     */
    public static int hashCodeOf(Set<?> set) {
        int hash = 0;
        for (Object o : set) {
            hash = ~~(hash + (o != null ? o.hashCode() : 0));
        }
        return hash;
    }
}
