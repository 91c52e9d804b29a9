package app.ads2;

public final class NetworkModule implements Provider3 {
    public final ValueWithIndex dataModule;

    public NetworkModule(ValueWithIndex dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        // The network module's product: nothing in the tree says what it is
        throw new UnsupportedOperationException("The network module is not available");
    }
}
