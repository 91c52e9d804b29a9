/*
 * Builds a new ContextImpl on every get. The error source and the config source are pulled from
 * the two providers at call time, not at construction, so each result uses whatever those
 * providers return at that moment.
 */
package app.ads2;

/**
 * Factory for creating instances of the ContextImpl class.
 */
public final class ContextFactory3 implements Provider3 {
    public final Provider4<Preconditions.ErrorSource> contextProvider;
    public final Provider4<ConfigSource2> clock;

    public ContextFactory3(Provider4<Preconditions.ErrorSource> contextProvider, Provider4<ConfigSource2> clock) {
        this.contextProvider = contextProvider;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        Preconditions.ErrorSource context = this.contextProvider.get();
        ConfigSource2 provider = this.clock.get();
        return new ContextImpl(context, provider);
    }
}
