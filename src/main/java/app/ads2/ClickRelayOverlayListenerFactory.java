package app.ads2;

public final class ClickRelayOverlayListenerFactory implements Provider3 {
    public final EmptyStubA cacheStore;
    public final Provider4<ClickRelay> clickRelayProvider;

    public ClickRelayOverlayListenerFactory(EmptyStubA cacheStore, Provider4<ClickRelay> clickRelayProvider) {
        this.cacheStore = cacheStore;
        this.clickRelayProvider = clickRelayProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(clickRelayProvider.get(), Executors2.executor);
    }
}
