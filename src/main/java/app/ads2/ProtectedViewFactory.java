package app.ads2;

public final class ProtectedViewFactory implements Provider3 {
    public final ConfigModule configHolder;

    public ProtectedViewFactory(ConfigModule configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        // The protected view: ConfigModule carries none
        throw new UnsupportedOperationException("The protected view is not available");
    }
}
