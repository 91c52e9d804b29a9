/*
 * Iterator over exactly one value: hasNext stays true until next() has returned that value once.
 */
package app.ads2;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second call throws NoSuchElementException; a null value is still returned on the first
        // call.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
