/*
 * Supplies the set of AdLoadListener bindings that the module builds from the Config taken from
 * the provider.
 */
package app.ads2;

import java.util.Set;

import app.ads2.Preconditions;

public final class ProvidedSetFactory2 implements Provider3 {
    public final ServiceBinder module;
    public final Provider4<Config> inputProvider;

    @Override
    public final Object get() {
        Set<Binding<AdLoadListener>> set = module.bindAdLoadListener(inputProvider.get());
        // A null set fails here with this message instead of reaching the code that consumes the
        // set.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public ProvidedSetFactory2(ServiceBinder module, Provider4<Config> inputProvider2) {
        this.module = module;
        this.inputProvider = inputProvider2;
    }
}
