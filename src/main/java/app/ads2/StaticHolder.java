package app.ads2;

public final class StaticHolder implements Provider3 {
    public static final StaticHolder INSTANCE = new StaticHolder();

    @Override
    public final Object get() {
        // The static bundle source: its type is not declared (raw field)
        throw new UnsupportedOperationException("The static bundle source is not available");
    }
}
