package app.ads2;

public final class ModuleSettings {
    public final ProviderModule sessionScope;

    public ModuleSettings(ProviderModule sessionScope) {
        this.sessionScope = sessionScope;
    }
}
