/*
 * Live key set over a `HashMultiValueStore`: `clear`, `contains` and `size` go straight to the
 * store. `iterator` and `remove` use the store's backing map when `getBackingMap` returns one, and
 * otherwise fall back to the store's own entry handling.
 */
package analytics.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class KeySetView extends AbstractSet {

    public final HashMultiValueStore map;

    public KeySetView(HashMultiValueStore map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final Iterator iterator() {
        HashMultiValueStore store = this.map;
        Map backingMap = store.getBackingMap();
        // With no backing map, iteration goes through a `MeasurementServiceApi` built on the
        // store.
        return backingMap != null ? backingMap.keySet().iterator() : new MeasurementServiceApi(store);
    }

    @Override
    public final boolean remove(@NullableDecl Object object) {
        Map backingMap = map.getBackingMap();
        if (backingMap != null) {
            return backingMap.keySet().remove(object);
        }
        // `removeEntry` returns the `ABSENT` marker when it finds nothing to remove, so any other
        // result counts as a removal.
        return map.removeEntry(object) != HashMultiValueStore.ABSENT;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

}
