package app.ads2;

import android.content.Context;

public final class EventTargetFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 clientInfoProvider;

    public EventTargetFactory(Provider4<Context> contextProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        // The event target: its type is not declared (raw field)
        throw new UnsupportedOperationException("The event target is not available");
    }
}
