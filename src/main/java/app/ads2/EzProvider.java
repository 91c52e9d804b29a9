package app.ads2;

/**
 * EzProvider creates a {@link Binding} of a {@link LifecycleListener} and the default executor.
 */
public final class EzProvider implements Provider3 {

  public final Provider4<LifecycleListener> ezProvider;

  /**
   * Each call pairs a new listener from the provider with the default executor. A null binding
   * throws.
   */
  @Override
  public final Object get() {
    LifecycleListener adapter = ezProvider.get();
    Binding binding = new Binding<>(adapter, Executors2.executor);
    Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }

  public EzProvider(ProviderModule ignoredModule,
      Provider4<LifecycleListener> ezProvider) {
    this.ezProvider = ezProvider;
  }
}
