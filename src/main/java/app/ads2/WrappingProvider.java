/*
 * Provider that, on each get call, fetches a signal holder from its source and returns it wrapped
 * in a new ListenerChainProxy.
 */
package app.ads2;

public final class WrappingProvider implements Provider3 {
    public final Provider4<SignalHolder> sourceProvider;

    public WrappingProvider(Provider4<SignalHolder> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SignalHolder signal = this.sourceProvider.get();
        return new ListenerChainProxy(signal);
    }
}
