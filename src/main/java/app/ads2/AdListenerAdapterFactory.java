package app.ads2;

public final class AdListenerAdapterFactory {
    public static final AdListenerAdapterFactory INSTANCE = new AdListenerAdapterFactory();
}
