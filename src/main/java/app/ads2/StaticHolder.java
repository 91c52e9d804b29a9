package app.ads2;

public final class StaticHolder {
    public static final StaticHolder INSTANCE = new StaticHolder();
}
