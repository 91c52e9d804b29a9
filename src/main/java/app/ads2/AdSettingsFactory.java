package app.ads2;

public final class AdSettingsFactory implements Provider3 {
    public final Provider4 settingsStoreProvider;

    public AdSettingsFactory(Provider4 settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
