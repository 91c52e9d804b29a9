package app.ads2;

public final class ProtectedViewFactory implements Provider3 {
    public final ConfigModule configHolder;

    public ProtectedViewFactory(ConfigModule configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
