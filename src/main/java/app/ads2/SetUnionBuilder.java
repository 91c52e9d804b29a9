/*
 * Collects providers of single items and providers of collections, then hands both lists to a
 * SetUnionProvider.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SetUnionBuilder<T> {

    public final List<Provider4<T>> individualProviders;

    public final List<Provider4<Collection<T>>> collectionProviders;

    public SetUnionBuilder(int providers, int collectionProviders, ReservedHolder2 infix) {
        // A count of zero gives an immutable empty list, so nothing can be added to it later. A
        // non-zero count only presizes an ArrayList and does not cap its size.
        this.individualProviders = providers == 0 ? Collections.emptyList() : new ArrayList<>(providers);
        this.collectionProviders =
                collectionProviders == 0
                        ? Collections.emptyList()
                        : new ArrayList<>(collectionProviders);
    }

    public final SetUnionProvider<T> build() {
        // The provider receives these same list objects, not copies, so changes made to them after
        // build are seen by the provider.
        return new SetUnionProvider<T>(individualProviders, collectionProviders, null);
    }
}
