/*
 * Iterates over exactly one value, which may be null. The first next returns it and sets done,
 * after which hasNext is false and next throws NoSuchElementException.
 */
package analytics.internal;

import java.util.NoSuchElementException;
import app.ads2.UnmodifiableIterator;

public final class SingletonIterator extends UnmodifiableIterator {
    public final Object value;
    public boolean done;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !done;
    }

    @Override
    public final Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return value;
    }
}
