/*
 * Supplies a one-element set on each get() call: a Binding of the tracker's current value to
 * Executors2.directExecutor. The constructor keeps only the tracker provider.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;


public final class SignalSetProvider implements Provider3 {
  public final Provider4<AdStateTracker> signalProvider;

  @Override
  public final Object get() {
    Set set =
        Collections.singleton(
            new Binding<>(
                signalProvider.get(),
                Executors2.directExecutor));
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public SignalSetProvider(NativeAdViewBinder appServiceProvider, Provider4<AdStateTracker> signalProvider) {
    this.signalProvider = signalProvider;
  }
}
