/*
 * Supplies a RequestFactory2 on demand. get() takes the context, signal holder and request
 * settings from the three injected providers and passes them to AdLogger.provideAdModule, then
 * fails through checkNotNull if the result is null.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class AdModuleProvider implements Provider3 {
    public final Provider4<Context> context;
    public final Provider4<SignalHolder> signalHolder;
    public final Provider4<RequestSettings> settings;

    public AdModuleProvider(Provider4<Context> provider4, Provider4<SignalHolder> provider42, Provider4<RequestSettings> provider43) {
        this.context = provider4;
        this.signalHolder = provider42;
        this.settings = provider43;
    }

    @Override
    public final Object get() {
        // Each provider is queried on every get() call, in the order context, signal holder,
        // settings.
        RequestFactory2 provideAdModule = AdLogger.provideAdModule(this.context.get(), this.signalHolder.get(), this.settings.get());
        AdLogger.checkNotNull(provideAdModule, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdModule;
    }
}
