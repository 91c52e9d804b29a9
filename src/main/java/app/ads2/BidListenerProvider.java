package app.ads2;

public final class BidListenerProvider implements Provider3 {
    public final Placeholder5 placeholder5;
    public final Provider4<NetworkClient> networkClientProvider;

    public BidListenerProvider(Placeholder5 placeholder5, Provider4<NetworkClient> networkClientProvider) {
        this.placeholder5 = placeholder5;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(networkClientProvider.get(), Executors2.executor);
    }
}
