package app.ads2;

public final class NetConfigFactory implements Provider3 {
    public final Provider4 netSettingsProvider;

    public NetConfigFactory(Provider4 netSettingsProvider) {
        this.netSettingsProvider = netSettingsProvider;
    }

    @Override
    public final Object get() {
        return new NetConfig(netSettingsProvider.get());
    }
}
