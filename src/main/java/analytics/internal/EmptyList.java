/*
 * A zero-element immutable list with one shared INSTANCE; every get throws because no index is
 * valid, and it reports itself as not a partial view.
 */
package analytics.internal;

/**
 * The empty immutable list.
 */
public final class EmptyList<E> extends ImmutableList<E> {
    public static final EmptyList<Object> INSTANCE = new EmptyList<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
