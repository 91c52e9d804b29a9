package app.ads2;

public final class NativeViewFactory implements Provider3 {
    public final ConfigModule configHolder;

    public NativeViewFactory(ConfigModule configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        // The native view: ConfigModule carries none
        throw new UnsupportedOperationException("The native view is not available");
    }
}
