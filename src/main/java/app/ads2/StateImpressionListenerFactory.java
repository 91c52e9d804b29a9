package app.ads2;

public final class StateImpressionListenerFactory implements Provider3 {
    public final SubscriberUtil networkModule;
    public final Provider4<AdStateHolder> adStateForImpressions;

    public StateImpressionListenerFactory(SubscriberUtil networkModule, Provider4<AdStateHolder> adStateForImpressions) {
        this.networkModule = networkModule;
        this.adStateForImpressions = adStateForImpressions;
    }

    @Override
    public final Object get() {
        return new Binding<>(adStateForImpressions.get(), Executors2.executor);
    }
}
