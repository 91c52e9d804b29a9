package app.ads2;

public final class DisplayHolder implements Provider3 {
    public static final DisplayHolder INSTANCE = new DisplayHolder();

    @Override
    public final Object get() {
        return new DisplayState();
    }
}
