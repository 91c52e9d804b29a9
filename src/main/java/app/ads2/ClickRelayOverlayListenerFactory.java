package app.ads2;

import java.util.concurrent.Executor;

public final class ClickRelayOverlayListenerFactory implements Provider3 {
    public final EmptyStubA cacheStore;
    public final Provider4<ClickRelay> clickRelayProvider;

    public ClickRelayOverlayListenerFactory(EmptyStubA cacheStore, Provider4<ClickRelay> clickRelayProvider) {
        this.cacheStore = cacheStore;
        this.clickRelayProvider = clickRelayProvider;
    }

    @Override
    public final Object get() {
        return new Binding((T) cacheStore, (Executor) clickRelayProvider.get());
    }
}
