/*
 * Provides a new ConfigStore on every get, built from the context and config held in the module
 * bundle.
 */
package app.ads2;

public final class ServiceProvider
implements Provider3 {
    public final ContextBundle module;

    public ServiceProvider(ContextBundle contextBundle) {
        this.module = contextBundle;
    }

    @Override
    public final Object get() {
        ContextBundle contextBundle = this.module;
        ConfigStore configStore = new ConfigStore(new app.runtime.AsyncSignals(contextBundle.context, contextBundle.config));
        // The freshly built object cannot be null here; the check records the rule that this
        // binding must not return null.
        Preconditions.AdLogger.checkNotNull(configStore, "Cannot return null from a non-@Nullable @Provides method");
        return configStore;
    }
}
