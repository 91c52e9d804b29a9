package app.ads2;

public final class NativeProvider implements Provider3 {
    public static final NativeProvider INSTANCE = new NativeProvider();

    @Override
    public final Object get() {
        return new TaskHandler();
    }
}
