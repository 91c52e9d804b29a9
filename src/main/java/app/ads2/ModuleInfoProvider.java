package app.ads2;

public final class ModuleInfoProvider implements Provider3 {
    public final ProviderModule sessionScope;

    public ModuleInfoProvider(ProviderModule sessionScope) {
        this.sessionScope = sessionScope;
    }

    @Override
    public final Object get() {
        return provide(sessionScope);
    }

    public static CacheProvider provide(ProviderModule module) {
        return module.value;
    }
}
