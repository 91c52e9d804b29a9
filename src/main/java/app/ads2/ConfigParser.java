package app.ads2;

public final class ConfigParser {
    public final Object configSource;

    public ConfigParser(Object configSource) {
        this.configSource = configSource;
    }
}
