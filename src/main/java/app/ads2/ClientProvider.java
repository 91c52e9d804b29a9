/*
 * Each get fetches the completion listener and wraps a call to its onCompleted in a Binding that
 * runs on the main executor.
 */
package app.ads2;

public final class ClientProvider implements Provider4 {
    public final Provider4<CompletionListener> lazyValue;

    public ClientProvider(ProviderModule module, Provider4<CompletionListener> valueSource) {
        this.lazyValue = valueSource;
    }

    @Override
    public final Object get() {
        CompletionListener listener = this.lazyValue.get();
        // The listener is captured now, so a later change in the source does not reach this
        // binding.
        Binding contribution = new Binding<>((ListenerAction) () -> listener.onCompleted(), Executors2.mainExecutor);
        Preconditions.AdLogger.checkNotNull(contribution, "Cannot return null from a non-@Nullable @Provides method");
        return contribution;
    }
}
