/*
 * Each get fetches a listener from the injected provider and pairs it with the executor from
 * Executors2.executor in a new Binding, which is checked as non-null before return.
 */
package app.ads2;

public final class ListenerBindingProvider implements Provider4 {
    public final Provider4<AdEventListener> listenerProvider;

    public ListenerBindingProvider(NativeAdViewBinder binder, Provider4<AdEventListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = this.listenerProvider.get();
        Binding binding = new Binding<>(listener, Executors2.executor);
        Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return (Binding) binding;
    }
}
