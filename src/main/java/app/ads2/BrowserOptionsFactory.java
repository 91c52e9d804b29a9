package app.ads2;

public final class BrowserOptionsFactory {
    public static final BrowserOptionsFactory INSTANCE = new BrowserOptionsFactory();
}
