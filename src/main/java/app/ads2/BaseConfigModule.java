package app.ads2;

public final class BaseConfigModule {
    public AdWebView adWebView;
    public FingerprintLoader fingerprintLoader;
}
