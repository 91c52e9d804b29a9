package app.ads2;

public final class AdEventHubFactory implements Provider3 {
    public static final AdEventHubFactory INSTANCE = new AdEventHubFactory();

    @Override
    public final Object get() {
        return new AdEventHub();
    }
}
