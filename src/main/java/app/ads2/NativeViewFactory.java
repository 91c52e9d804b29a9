package app.ads2;

public final class NativeViewFactory implements Provider3 {
    public final ConfigModule configHolder;

    public NativeViewFactory(ConfigModule configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
