package app.ads2;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** An unmodifiable set of one element. */
public final class SingleElementSet<T> extends AbstractSet<T> {
    public final T element;

    public SingleElementSet(T element) {
        this.element = Preconditions.checkNotNull(element);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
