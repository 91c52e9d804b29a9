package app.ads2;

public final class ViewabilityLifecycleListenerFactory implements Provider3 {
    public ViewabilityLifecycleListenerFactory() {
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
