package app.ads2;

public final class NetConfigFactory {
    public final Provider4 netSettingsProvider;

    public NetConfigFactory(Provider4 netSettingsProvider) {
        this.netSettingsProvider = netSettingsProvider;
    }
}
