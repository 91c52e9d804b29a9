/*
 * Each get builds a new NamedEntryRegistry around what the delegate supplies at that call.
 */
package app.ads2;

public final class ProxyProvider implements Provider4 {
    public final Provider4<ExecutorSource> delegate;

    public ProxyProvider(Provider4<ExecutorSource> valueSource) {
        this.delegate = valueSource;
    }

    @Override
    public final Object get() {
        return new NamedEntryRegistry(this.delegate.get());
    }
}
