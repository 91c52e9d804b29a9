package app.ads2;

import java.util.concurrent.Executor;

public final class BidListenerProvider implements Provider3 {
    public final Placeholder5 placeholder5;
    public final Provider4<NetworkClient> networkClientProvider;

    public BidListenerProvider(Placeholder5 placeholder5, Provider4<NetworkClient> networkClientProvider) {
        this.placeholder5 = placeholder5;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public final Object get() {
        return new Binding((T) placeholder5, (Executor) networkClientProvider.get());
    }
}
