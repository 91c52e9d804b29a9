package app.ads2;

public final class ProxyHolder {
    public static final ProxyHolder instance = new ProxyHolder();
}
