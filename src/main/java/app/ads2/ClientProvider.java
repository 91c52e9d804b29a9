package app.ads2;

public final class ClientProvider implements Provider2 {
    public final ValueSource<CompletionListener> lazyValue;

    public ClientProvider(ProviderModule module, ValueSource<CompletionListener> valueSource) {
        this.lazyValue = valueSource;
    }

    @Override
    public final Object get() {
        CompletionListener listener = this.lazyValue.get();
        Contribution contribution = new Contribution<>((ListenerAction) () -> listener.onCompleted(), AdExecutors.callbackExecutor);
        AdUtil.AdLogger.checkNotNull(contribution, "Cannot return null from a non-@Nullable @Provides method");
        return contribution;
    }
}
