/*
 * Each get call wraps the module currently returned by the provider in a new Binding paired with
 * Executors2.executor. The binding is checked for null with the given message before it is
 * returned.
 */
package app.ads2;

public final class NonNullProvider3 implements Provider3
{
  public final Provider4<Module> provider;

  public NonNullProvider3(final ServiceBinder module,
      final Provider4<Module> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    final Module api = provider.get();
    final Binding binding = new Binding<>(api,
            Executors2.executor);
    Preconditions.AdLogger.checkNotNull(binding,
        "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
