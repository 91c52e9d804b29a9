package app.ads2;

import android.view.View;

public final class TransientProviderFactory implements Provider3 {
    public final Provider4<InterfaceBinding> interfaceProvider;
    public final Provider4 contextProvider;
    public final Provider4 viewTrackerSettingsProvider;
    public final Provider4<View> protectedViewProvider;
    public final ViewOptionFactories viewOptionFactories;

    public TransientProviderFactory(Provider4<InterfaceBinding> interfaceProvider, Provider4 contextProvider, Provider4 viewTrackerSettingsProvider, Provider4<View> protectedViewProvider, ViewOptionFactories viewOptionFactories) {
        this.interfaceProvider = interfaceProvider;
        this.contextProvider = contextProvider;
        this.viewTrackerSettingsProvider = viewTrackerSettingsProvider;
        this.protectedViewProvider = protectedViewProvider;
        this.viewOptionFactories = viewOptionFactories;
    }

    @Override
    public final Object get() {
        return new TrackedViewListener(interfaceProvider.get(), contextProvider.get(), viewTrackerSettingsProvider.get(), protectedViewProvider.get(), viewOptionFactories);
    }

    public static TransientProviderFactory create(Provider4<InterfaceBinding> interfaceProvider, Provider4 contextProvider, Provider4 viewTrackerSettingsProvider, Provider4<View> protectedViewProvider, ViewOptionFactories viewOptionFactories) {
        return new TransientProviderFactory(interfaceProvider, contextProvider, viewTrackerSettingsProvider, protectedViewProvider, viewOptionFactories);
    }
}
