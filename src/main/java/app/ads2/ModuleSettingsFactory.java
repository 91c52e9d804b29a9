package app.ads2;

public final class ModuleSettingsFactory implements Provider3 {
    public final ProviderModule sessionScope;

    public ModuleSettingsFactory(ProviderModule sessionScope) {
        this.sessionScope = sessionScope;
    }

    @Override
    public final Object get() {
        return new ModuleSettings(sessionScope);
    }
}
