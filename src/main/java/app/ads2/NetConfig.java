package app.ads2;

public final class NetConfig {
    public final Object netSettings;

    public NetConfig(Object netSettings) {
        this.netSettings = netSettings;
    }
}
