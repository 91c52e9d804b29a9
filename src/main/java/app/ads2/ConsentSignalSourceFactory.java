package app.ads2;

import android.content.Context;

public final class ConsentSignalSourceFactory implements Provider3 {
    public final Provider4<CachedSignalSource<SharedSignal>> sharedSignalSource;
    public final Provider4<RequestContext> requestContextForConsent;
    public final Provider4<Context> clientContextForConsent;
    public final Provider4<ConsentState> consentState;

    public ConsentSignalSourceFactory(Provider4<CachedSignalSource<SharedSignal>> sharedSignalSource, Provider4<RequestContext> requestContextForConsent, Provider4<Context> clientContextForConsent, Provider4<ConsentState> consentState) {
        this.sharedSignalSource = sharedSignalSource;
        this.requestContextForConsent = requestContextForConsent;
        this.clientContextForConsent = clientContextForConsent;
        this.consentState = consentState;
    }

    @Override
    public final Object get() {
        return new ConsentSignalSource(sharedSignalSource.get(), requestContextForConsent.get(), clientContextForConsent.get(), consentState.get());
    }
}
