/*
 * Exposes the store's `entries` array as an indexed view, so `get` returns the raw slot at that
 * index.
 */
package analytics.internal;

public final class ArrayElementView extends AppLogger {

    public final HashMultiValueStore array;

    public ArrayElementView(HashMultiValueStore array) {
        super(array, null);
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        return this.array.entries[index];
    }

}
