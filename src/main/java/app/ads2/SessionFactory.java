/*
 * Builds a new UrlNavigator on each get call from a Context and a SafeBrowsingReporter, which it
 * takes from their providers in that order.
 */
package app.ads2;

import android.content.Context;
import app.runtime.UrlNavigator;

public final class SessionFactory implements Provider3 {
  public final Provider4<Context> contextProvider;

  public final Provider4<SafeBrowsingReporter> configProvider;

  public SessionFactory(EmptyPlaceholder module, Provider4<Context> contextProvider,
      Provider4<SafeBrowsingReporter> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every call, so each navigator uses whatever they return at
    // that moment.
    Context context = contextProvider.get();
    SafeBrowsingReporter config = configProvider.get();
    UrlNavigator navigator = new UrlNavigator(context, config);
    Preconditions.AdLogger.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
