package app.ads2;

import android.content.Context;

public final class AppEventDispatcherProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ResultHolder4> resultHolder4Provider;

    public AppEventDispatcherProvider(Provider4<Context> contextProvider, Provider4<ResultHolder4> resultHolder4Provider) {
        this.contextProvider = contextProvider;
        this.resultHolder4Provider = resultHolder4Provider;
    }

    @Override
    public final Object get() {
        // The app event dispatcher: its type is not declared (raw field)
        throw new UnsupportedOperationException("The app event dispatcher is not available");
    }
}
