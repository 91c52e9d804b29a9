package app.ads2;

import android.content.Context;

public final class TimedStateProvider implements Provider3 {
    public final Provider4<AdClient> adClientProvider;
    public final Provider4<Context> contextProvider;

    public TimedStateProvider(Provider4<AdClient> adClientProvider, Provider4<Context> contextProvider) {
        this.adClientProvider = adClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new FutureValue(adClientProvider.get(), contextProvider.get());
    }
}
