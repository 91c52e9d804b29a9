/*
 * Provider that builds a new SignalCollectorImpl on every get and returns it as an
 * ISignalCollector, but only after checking that the module's settings are present.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class SignalCollectorProvider implements Provider3 {
  public final ConfigHolder7 module;
  
  @Override
  public final Object get() {
    ModuleRef settings = (ModuleRef) module.settings;
    if (settings == null) {
      // A null settings value ends get with a NullPointerException; otherwise settings is not used
      // further.
      throw null;
    }
    
    SignalCollectorImpl sc = new SignalCollectorImpl();
    AdLogger.checkNotNull(sc, "Cannot return null from a non-@Nullable @Provides method");
    return (ISignalCollector) sc;
  }
  
  public SignalCollectorProvider(ConfigHolder7 module) {
    this.module = module;
  }
}
