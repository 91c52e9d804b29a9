package app.ads2;

public final class AdEventHubFactory {
    public static final AdEventHubFactory INSTANCE = new AdEventHubFactory();
}
