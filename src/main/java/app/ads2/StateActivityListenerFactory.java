package app.ads2;

public final class StateActivityListenerFactory implements Provider3 {
    public final SubscriberUtil networkModule;
    public final Provider4<AdStateHolder> adStateForActivity;

    public StateActivityListenerFactory(SubscriberUtil networkModule, Provider4<AdStateHolder> adStateForActivity) {
        this.networkModule = networkModule;
        this.adStateForActivity = adStateForActivity;
    }

    @Override
    public final Object get() {
        return new Binding<>(adStateForActivity.get(), Executors2.executor);
    }
}
