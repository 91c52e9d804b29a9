package app.ads2;

public final class ConfigDefaults implements Provider3 {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();

    @Override
    public final Object get() {
        // AdConfig's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("AdConfig is not built from these bindings");
    }
}
