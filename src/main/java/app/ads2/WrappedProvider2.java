/*
 * Each get() pulls a fresh SettingsHolder from the wrapped provider and pairs it with the direct
 * executor in a new Binding; the module argument is ignored.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class WrappedProvider2 implements Provider3 {
  public final Provider4<SettingsHolder> provider;

  public WrappedProvider2(Placeholder5 module, Provider4<SettingsHolder> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    SettingsHolder settingsExecutor = provider.get();
    Binding binding = new Binding<>(settingsExecutor, Executors2.directExecutor);
    AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
