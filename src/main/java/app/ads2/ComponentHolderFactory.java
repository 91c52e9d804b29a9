package app.ads2;

public final class ComponentHolderFactory implements Provider3 {
    public final ConfigHolder7 configHolder7;

    public ComponentHolderFactory(ConfigHolder7 configHolder7) {
        this.configHolder7 = configHolder7;
    }

    @Override
    public final Object get() {
        return new ComponentHolder((AdConfig2) configHolder7);
    }
}
