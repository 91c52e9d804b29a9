/*
 * Builds a new ElementSetFactory on each get call from the set of AdLogger bindings the injected
 * provider returns at that moment.
 */
package app.ads2;

import java.util.Set;

public final class SetProviderFactory2 implements Provider3 {

    public final Provider4<Set<Binding<AdLogger>>> elementsProvider;

    @Override
    public final Object get() {
        ElementSetFactory elementSetFactory = new ElementSetFactory(this.elementsProvider.get());
        return elementSetFactory;
    }

    public SetProviderFactory2(Provider4<Set<Binding<AdLogger>>> elementsProvider2) {
        this.elementsProvider = elementsProvider2;
    }
}
