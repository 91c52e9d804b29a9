package app.ads2;

import ads.internal.AdServiceHandle;
import app.ads.util.AdUtils;

public final class ModuleProvidesFactory implements Provider4 {
    public final ModuleHolder module;
    public final Provider4<ProvisionSource> provider;

    public static AdServiceHandle provideHandle(ProvisionSource provisionSource) {
        AdServiceHandle adServiceHandle = provisionSource.value;
        AdUtils.checkNotNull(adServiceHandle, "Cannot return null from a non-@Nullable @Provides method");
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
