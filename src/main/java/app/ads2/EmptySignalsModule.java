/*
 * Passes its AdOverlayListener to ServiceBinder and overrides both binding methods to return empty
 * sets, whatever Config is given.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySignalsModule extends ServiceBinder {
  @Override
  public final Set<Binding<AdLoadListener>> bindAdLoadListener(Config config) {
    return Collections.emptySet();
  }

  @Override
  public final Set<Binding<Lifecycle>> bindLifecycle(Config config) {
    return Collections.emptySet();
  }

  public EmptySignalsModule(AdOverlayListener appServiceProvider) {
    super(appServiceProvider);
  }
}
