/*
 * A Provider3 that returns the module's config on every get call, after passing it through a
 * not-null check.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class NullCheckedProvider implements Provider3 {

    public final Module module;

    public NullCheckedProvider(Module module) {
        this.module = module;
    }

    /**
     * Reads module.config afresh on each call, so later changes to that field show up in the
     * result.
     */
    public static AdConfig2 provideFromModule(Module module) {
        AdConfig2 config = module.config;
        AdLogger.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public final Object get() {
        return provideFromModule(module);
    }
}
