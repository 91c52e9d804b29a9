/*
 * Provider that builds a new DataFormat on each get from the current set of AdLoadListener
 * bindings returned by the wrapped provider.
 */
package app.ads2;

import java.util.Set;

public final class SetProviderFactory implements Provider3<DataFormat> {
    public final Provider4<Set<Binding<AdLoadListener>>> setsProvider;

    public SetProviderFactory(Provider4<Set<Binding<AdLoadListener>>> setsProvider) {
        this.setsProvider = setsProvider;
    }

    @Override
    public final DataFormat get() {
        Set<Binding<AdLoadListener>> bindings = this.setsProvider.get();
        return new DataFormat(bindings);
    }
}
