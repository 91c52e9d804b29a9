package app.ads2;

public final class ConfigDefaults {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();
}
