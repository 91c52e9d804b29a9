package app.ads2;

public final class AdSettingsFactory implements Provider3 {
    public final Provider4 settingsStoreProvider;

    public AdSettingsFactory(Provider4 settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public final Object get() {
        // The ad settings' class is not written yet
        throw new UnsupportedOperationException("The ad settings are not available");
    }
}
