package app.ads2;

public final class StaticHolder implements Provider3 {
    public static final StaticHolder INSTANCE = new StaticHolder();

    @Override
    public final Object get() {
        return null; // TODO
    }
}
