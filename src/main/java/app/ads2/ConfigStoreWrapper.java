package app.ads2;

public final class ConfigStoreWrapper implements Provider3 {
    public final ContextBundle contextBundle;

    public ConfigStoreWrapper(ContextBundle contextBundle) {
        this.contextBundle = contextBundle;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
