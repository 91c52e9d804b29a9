/*
 * Creates a new Instances on every get() from the current Settings2 and SlotRequestHolder values
 * of its two providers.
 */
package app.ads2;

public final class SettingsFactory implements Provider3 {
  public final Provider4<Settings2> settingsProvider;
  public final Provider4<SlotRequestHolder> logProvider;

  public SettingsFactory(Provider4<Settings2> provider, Provider4<SlotRequestHolder> provider2) {
    this.settingsProvider = provider;
    this.logProvider = provider2;
  }

  @Override
  public final Object get()
  {
    return new Instances(settingsProvider.get(), logProvider.get());
  }
}
