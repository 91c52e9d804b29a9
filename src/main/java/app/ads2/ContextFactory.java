/*
 * Supplies a new RewardedRtbAdLoader on each get, built from the values the context and
 * configuration providers return at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ContextFactory implements Provider3 {
  public final Provider4<Context> context;
  public final Provider4<ProviderSpec> configProvider;

  public ContextFactory(
      Provider4<Context> context, Provider4<ProviderSpec> configProvider) {
    this.context = context;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new RewardedRtbAdLoader(context.get(), configProvider.get());
  }
}
