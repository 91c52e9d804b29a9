package app.ads2;

public final class SpecRenderer {
    public AdSpec adSpec;
    public ConfigParser configParser;
    public Object renderOptionsFactoryHolder;

    public SpecRenderer() {
    }

    public SpecRenderer(AdSpec adSpec, ConfigParser configParser, Object renderOptionsFactoryHolder) {
        this.adSpec = adSpec;
        this.configParser = configParser;
        this.renderOptionsFactoryHolder = renderOptionsFactoryHolder;
    }
}
