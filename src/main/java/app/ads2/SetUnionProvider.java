/*
 * Builds an unmodifiable set that is the union of single items and whole collections supplied by
 * two lists of providers. Each get queries every provider again, so the set reflects their current
 * output. Duplicates collapse through HashSet equality, and checkNotNull rejects null elements.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SetUnionProvider<T> implements Provider3 {

    public final List<Provider4<T>> itemProviders;
    public final List<Provider4<Collection<T>>> collectionProviders;

    static {
        InstanceProvider.of(Collections.emptySet());
    }

    public SetUnionProvider(List itemProviders, List collectionProviders, ReservedHolder2 reservedHolder2) {
        this.itemProviders = itemProviders;
        this.collectionProviders = collectionProviders;
    }


    @Override
    public final Object get() {
        // Capacity is sized from the item count plus every collection's size. For example, 2 items
        // and collections of 3 and 4 size the set for 9, even when duplicates make it smaller.
        int size = this.itemProviders.size();
        // Collections are fetched first to learn their sizes, then held so each collection
        // provider is called only once per get.
        ArrayList<Collection<T>> arrayList = new ArrayList<>(this.collectionProviders.size());
        for (Provider4<Collection<T>> provider4 : this.collectionProviders) {
            Collection<T> collection2 = provider4.get();
            size += collection2.size();
            arrayList.add(collection2);
        }
        HashSet hashSet = new HashSet(AdLogger.calculateCapacity(size));
        for (Provider4<T> provider42 : this.itemProviders) {
            T item = provider42.get();
            AdLogger.checkNotNull(item);
            hashSet.add(item);
        }
        for (Collection<T> collection3 : arrayList) {
            for (Object obj : collection3) {
                AdLogger.checkNotNull(obj);
                hashSet.add(obj);
            }
        }
        // The returned view rejects modification with UnsupportedOperationException.
        return Collections.unmodifiableSet(hashSet);
    }

    public static <T> SetUnionBuilder<T> create(int n, int n2) {
        return new SetUnionBuilder<>(n, n2, null);
    }


}
