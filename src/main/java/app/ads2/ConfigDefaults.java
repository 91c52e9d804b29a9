package app.ads2;

public final class ConfigDefaults implements Provider3 {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();

    @Override
    public final Object get() {
        return new AdConfig();
    }
}
