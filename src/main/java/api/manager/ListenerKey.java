/*
 * Map key for a registered listener: two keys match only for the very same listener object
 * (identity, not equals) and equal type strings.
 */
package api.manager;

/**
 * Names a listener registered through a client connection.
 */
public final class ListenerKey<L> {
    public final L listener;
    public final String type;

    public ListenerKey(L listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerKey && listener == ((ListenerKey<?>) o).listener && type.equals(((ListenerKey<?>) o).type);
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the == test in equals; type must be non-null, since both
        // methods call it.
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
