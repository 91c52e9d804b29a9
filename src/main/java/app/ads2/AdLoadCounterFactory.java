package app.ads2;

public final class AdLoadCounterFactory implements Provider3 {
    public static final AdLoadCounterFactory INSTANCE = new AdLoadCounterFactory();

    @Override
    public final Object get() {
        return new AdLoadCounter();
    }
}
