package app.ads2;

public final class BrowserOptionsFactory implements Provider3 {
    public static final BrowserOptionsFactory INSTANCE = new BrowserOptionsFactory();

    @Override
    public final Object get() {
        // BrowserOptions's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("BrowserOptions is not built from these bindings");
    }
}
