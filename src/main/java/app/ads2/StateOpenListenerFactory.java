package app.ads2;

public final class StateOpenListenerFactory implements Provider3 {
    public final SubscriberUtil networkModule;
    public final Provider4<AdStateHolder> adStateForOpens;

    public StateOpenListenerFactory(SubscriberUtil networkModule, Provider4<AdStateHolder> adStateForOpens) {
        this.networkModule = networkModule;
        this.adStateForOpens = adStateForOpens;
    }

    @Override
    public final Object get() {
        return new Binding<>(adStateForOpens.get(), Executors2.executor);
    }
}
