/*
 * Supplies the AdServiceHandle held in the ProvisionSource that the injected provider returns.
 * AdLogger.checkNotNull is called with a message about null @Provides results, so a null handle is
 * rejected rather than returned.
 */
package app.ads2;

import ads.internal.AdServiceHandle;
import app.ads2.Preconditions.AdLogger;

public final class ModuleProvidesFactory implements Provider3 {
    public final ModuleHolder module;
    public final Provider4<ProvisionSource> provider;

    /**
     * Reads the handle field at call time, so each get reflects the source's current value.
     */
    public static AdServiceHandle provideHandle(ProvisionSource provisionSource) {
        AdServiceHandle adServiceHandle = provisionSource.value;
        AdLogger.checkNotNull(adServiceHandle, "Cannot return null from a non-@Nullable @Provides method");
        return adServiceHandle;
    }

    @Override
    public final Object get() {
        return provideHandle(this.provider.get());
    }

    public ModuleProvidesFactory(ModuleHolder module, Provider4<ProvisionSource> provider) {
        this.module = module;
        this.provider = provider;
    }
}
