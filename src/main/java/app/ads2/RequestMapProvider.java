package app.ads2;

import android.content.Context;

public final class RequestMapProvider implements Provider3 {
    public final Provider4<Context> contextProvider;

    public RequestMapProvider(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new WebRequestHolder(contextProvider.get());
    }
}
