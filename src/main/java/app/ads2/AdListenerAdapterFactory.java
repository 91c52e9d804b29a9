package app.ads2;

public final class AdListenerAdapterFactory implements Provider3 {
    public static final AdListenerAdapterFactory INSTANCE = new AdListenerAdapterFactory();

    @Override
    public final Object get() {
        // AdListenerAdapter's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("AdListenerAdapter is not built from these bindings");
    }
}
