package app.ads2;

public final class ProxyProvider implements Provider2 {
    public final ValueSource<NamedEntrySource> delegate;

    public ProxyProvider(ValueSource<NamedEntrySource> valueSource) {
        this.delegate = valueSource;
    }

    @Override
    public final Object get() {
        return new NamedEntryRegistry(this.delegate.get());
    }
}
