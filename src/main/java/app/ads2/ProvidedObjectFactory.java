/*
 * Returns the module's config on each get and fails through checkNotNull when that config is null.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ProvidedObjectFactory implements Provider3 {
  public final ConfigHolder2 module;

  public ProvidedObjectFactory(ConfigHolder2 module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppConfig config = module.config;
    AdLogger.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
