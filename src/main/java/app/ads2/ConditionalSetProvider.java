/*
 * Provides a set holding a single Binding of the TransitionListener to an Executor when the
 * transitionListenerEnabled flag is on, and an empty set otherwise.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class ConditionalSetProvider implements Provider3 {

    public final Provider4<Executor> executorProvider;
    public final Provider4<TransitionListener> configProvider;

    @Override
    public final Object get() {
        // Both providers are called before the flag is checked, so their values are obtained even
        // when the result is empty.
        Executor executor = this.executorProvider.get();
        TransitionListener config = this.configProvider.get();

        Set settings;

        // The flag is read on every get, so the result follows the current setting.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.transitionListenerEnabled)) {
            Binding set = new Binding<>(config, executor);
            // Both the singleton set and the empty set are immutable, so callers cannot add to the
            // result.
            settings = Collections.singleton(set);
        } else {
            settings = Collections.emptySet();
        }

        AdLogger.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }

    public ConditionalSetProvider(Provider4<Executor> executorProvider, Provider4<TransitionListener> configProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }
}
