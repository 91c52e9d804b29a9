package app.ads2;
import app.runtime.ComponentHolder;

public final class ComponentHolderFactory implements Provider3 {
    public final ConfigHolder7 configHolder7;

    public ComponentHolderFactory(ConfigHolder7 configHolder7) {
        this.configHolder7 = configHolder7;
    }

    @Override
    public final Object get() {
        // ComponentHolder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ComponentHolder is not built from these bindings");
    }
}
