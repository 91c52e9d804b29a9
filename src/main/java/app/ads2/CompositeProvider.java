/*
 * A provider that builds a new AdStateTracker on every get call. It pulls a configuration, a
 * signal listener set and a listener set from three injected providers, in that order, and passes
 * them to the constructor.
 */
package app.ads2;

public final class CompositeProvider implements Provider3 {
    public final Provider4<AdConfiguration> clockProvider;
    public final Provider4<SignalListenerSet> configProvider;
    public final Provider4<ListenerSet3> loggerProvider;

    public CompositeProvider(Provider4<AdConfiguration> clockProvider, Provider4<SignalListenerSet> configProvider, Provider4<ListenerSet3> loggerProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Each call asks all three providers afresh, so the providers decide whether instances are
        // shared.
        AdConfiguration configuration = this.clockProvider.get();
        SignalListenerSet signalListeners = this.configProvider.get();
        ListenerSet3 listeners = this.loggerProvider.get();
        return new AdStateTracker(configuration, signalListeners, listeners);
    }
}
