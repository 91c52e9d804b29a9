package app.ads2;

public final class NetworkModule {
    public final ValueWithIndex dataModule;

    public NetworkModule(ValueWithIndex dataModule) {
        this.dataModule = dataModule;
    }
}
