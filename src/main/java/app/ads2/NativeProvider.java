package app.ads2;

public final class NativeProvider implements Provider3 {
    public static final NativeProvider INSTANCE = new NativeProvider();

    @Override
    public final Object get() {
        // TaskHandler's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("TaskHandler is not built from these bindings");
    }
}
