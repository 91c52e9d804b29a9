package app.ads2;

import java.util.Set;

public final class ExtendsProviderFactory implements Provider3 {
    public final Provider4<Set<Binding<ExtensionListener>>> defaultSet;
    public final Provider4<CacheProvider> viewModelProvider;

    public ExtendsProviderFactory(Provider4<Set<Binding<ExtensionListener>>> defaultSet, Provider4<CacheProvider> viewModelProvider) {
        this.defaultSet = defaultSet;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        return new ExtensionDispatcher(defaultSet.get(), viewModelProvider.get());
    }
}
