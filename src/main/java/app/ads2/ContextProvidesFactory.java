/*
 * Supplies the Context held by a ContextBundle, failing through AdLogger.checkNotNull when it is
 * null; get delegates to the static method so both paths share that check.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class ContextProvidesFactory implements Provider3 {

  public final ContextBundle moduleProvider;

  public static Context provideContext(ContextBundle moduleProvider) {
    Context provided = moduleProvider.context;
    AdLogger.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public ContextProvidesFactory(ContextBundle moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public Object get() {
    return provideContext(moduleProvider);
  }
}
