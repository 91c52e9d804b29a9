package app.ads2;

import android.content.Context;

public final class ReporterProvider implements Provider3 {
    public final Provider4<Clock> clock;
    public final Provider4<Context> contextProvider;
    public final Provider4<String> nameProvider;
    public final Provider4<RequestFactory> cacheProvider;
    public final Provider4<RemoteCallbackHolder2> settingsProvider;

    public ReporterProvider(Provider4<Clock> clock, Provider4<Context> contextProvider, Provider4<String> nameProvider, Provider4<RequestFactory> cacheProvider, Provider4<RemoteCallbackHolder2> settingsProvider) {
        this.clock = clock;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new InterstitialAdController(clock.get(), contextProvider.get(), nameProvider.get(), cacheProvider.get(), settingsProvider.get());
    }
}
