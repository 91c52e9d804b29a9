package app.ads2;

public final class ViewabilityLoadedListenerFactory implements Provider3 {
    public ViewabilityLoadedListenerFactory() {
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
