package app.ads2;

public final class AdListenerAdapterFactory implements Provider3 {
    public static final AdListenerAdapterFactory INSTANCE = new AdListenerAdapterFactory();

    @Override
    public final Object get() {
        return new AdListenerAdapter();
    }
}
