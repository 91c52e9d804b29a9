package app.analytics2;

import java.util.Iterator;

/**
 * The keys of a ParcelableBundle's bundle; they cannot be removed through it.
 */
public final class BundleKeyIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public BundleKeyIterator(ParcelableBundle bundle) {
        this.keys = bundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
