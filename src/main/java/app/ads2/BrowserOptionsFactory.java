package app.ads2;

public final class BrowserOptionsFactory implements Provider3 {
    public static final BrowserOptionsFactory INSTANCE = new BrowserOptionsFactory();

    @Override
    public final Object get() {
        return new BrowserOptions();
    }
}
