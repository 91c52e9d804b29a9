/*
 * Wraps a list of strings as a read-only list. Reads are forwarded to the wrapped list, mutators
 * fall to AbstractList, which throws, and iterators come from adapter classes built over this
 * wrapper.
 */
package analytics.internal;

import java.util.AbstractList;
import java.util.List;

/**
 * A list of strings that cannot be changed, over the given list.
 */
public final class ObfuscatedOwner extends AbstractList<String> {
    public final List<String> list;

    public ObfuscatedOwner(List<String> list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public java.util.Iterator<String> iterator() {
        return new ObfuscatedIteratorAdapter(this);
    }

    @Override
    public java.util.ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
