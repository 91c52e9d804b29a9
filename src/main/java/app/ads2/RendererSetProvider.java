package app.ads2;

public final class RendererSetProvider implements Provider3 {
    public final Provider4<AppSettings> appSettingsProvider;

    public RendererSetProvider(Provider4<AppSettings> appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public final Object get() {
        return new ProviderRegistry(appSettingsProvider.get());
    }
}
