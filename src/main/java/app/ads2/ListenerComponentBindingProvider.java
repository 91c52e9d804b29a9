/*
 * Provides a Binding that pairs the ListenerComponent taken from its provider with
 * Executors2.directExecutor.
 */
package app.ads2;

public final class ListenerComponentBindingProvider implements Provider3 {
    public final NativeAdViewBinder module;
    public final Provider4<ListenerComponent> listenerProvider;

    public ListenerComponentBindingProvider(NativeAdViewBinder nativeAdViewBinder, Provider4<ListenerComponent> listenerProvider) {
        this.module = nativeAdViewBinder;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // Each get asks the provider anew and builds a new Binding, so nothing is cached between
        // calls.
        ListenerComponent listenerComponent = this.listenerProvider.get();
        Binding binding = new Binding<>(listenerComponent, Executors2.directExecutor);
        Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
