/*
 * Builds a new AdRuntimeImpl on every get call by pulling one value from each of five injected
 * providers and passing them to its constructor in a fixed order. The static create method does
 * the same job as the constructor. The fields keep the providers themselves, so the values are
 * resolved when get runs and not when the factory is built.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

public final class ContextProviderFactory2 implements Provider3 {

    public final Provider4<AdExposureTracker> adConfigProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<ResultHolder4> settingsProvider;
    public final Provider4<View> viewProvider;
    public final Provider4<Registry.Builder> builderProvider;


    public ContextProviderFactory2(final Provider4<AdExposureTracker> adConfigProvider,
                                   final Provider4<Context> contextProvider,
                                   final Provider4<ResultHolder4> settingsProvider,
                                   final Provider4<View> viewProvider,
                                   final Provider4<Registry.Builder> builderProvider) {
        this.adConfigProvider = adConfigProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.viewProvider = viewProvider;
        this.builderProvider = builderProvider;
    }


    public static ContextProviderFactory2 create(
            final Provider4<AdExposureTracker> adConfigProvider,
            final Provider4<Context> contextProvider,
            final Provider4<ResultHolder4> settingsProvider,
            final Provider4<View> viewProvider,
            final Provider4<Registry.Builder> builderProvider) {
        return new ContextProviderFactory2(
                adConfigProvider,
                contextProvider,
                settingsProvider,
                viewProvider,
                builderProvider);
    }


    @Override
    public final Object get() {
        // Each call asks every provider again, so whether runtimes share instances depends on the
        // providers. The argument order here must match the AdRuntimeImpl constructor's
        // parameters.
        return new AdRuntimeImpl(
                adConfigProvider.get(),
                contextProvider.get(),
                settingsProvider.get(),
                viewProvider.get(),
                builderProvider.get());
    }
}
