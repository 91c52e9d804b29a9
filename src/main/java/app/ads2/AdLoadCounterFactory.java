package app.ads2;

public final class AdLoadCounterFactory {
    public static final AdLoadCounterFactory INSTANCE = new AdLoadCounterFactory();
}
