package app.ads2;

public final class InterfaceBinding {
    public final ConfigModule configHolder;
    public final Object context;
    public final Object viewConfig;

    public InterfaceBinding(ConfigModule configHolder, Object context, Object viewConfig) {
        this.configHolder = configHolder;
        this.context = context;
        this.viewConfig = viewConfig;
    }
}
