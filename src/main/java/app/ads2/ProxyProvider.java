package app.ads2;

public final class ProxyProvider implements Provider4 {
    public final Provider4<NamedEntrySource> delegate;

    public ProxyProvider(Provider4<NamedEntrySource> valueSource) {
        this.delegate = valueSource;
    }

    @Override
    public final Object get() {
        return new NamedEntryRegistry(this.delegate.get());
    }
}
