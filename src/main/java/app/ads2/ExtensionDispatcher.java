package app.ads2;

import java.util.Set;

public final class ExtensionDispatcher extends ListenerRegistry<ExtensionListener> {
    public final CacheProvider viewModel;

    public ExtensionDispatcher(Set<Binding<ExtensionListener>> defaultSet, CacheProvider viewModel) {
        super(defaultSet);
        this.viewModel = viewModel;
    }
}
