package app.ads2;

public final class StateClickListenerFactory implements Provider3 {
    public final SubscriberUtil networkModule;
    public final Provider4<AdStateHolder> adStateForClicks;

    public StateClickListenerFactory(SubscriberUtil networkModule, Provider4<AdStateHolder> adStateForClicks) {
        this.networkModule = networkModule;
        this.adStateForClicks = adStateForClicks;
    }

    @Override
    public final Object get() {
        return new Binding<>(adStateForClicks.get(), Executors2.executor);
    }
}
