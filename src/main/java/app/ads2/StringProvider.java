package app.ads2;

public final class StringProvider implements Provider3 {
    public final Provider4<String> stringProvider;

    public StringProvider(Provider4<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // EventBus's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("EventBus is not built from these bindings");
    }
}
