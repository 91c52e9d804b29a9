package app.ads2;

import android.content.Context;

public final class ConsentSignalSource {
    public final CachedSignalSource<SharedSignal> sharedSignalSource;
    public final RequestContext consentContext;
    public final Context consentClientContext;
    public final ConsentState consentState;

    public ConsentSignalSource(CachedSignalSource<SharedSignal> sharedSignalSource, RequestContext consentContext, Context consentClientContext, ConsentState consentState) {
        this.sharedSignalSource = sharedSignalSource;
        this.consentContext = consentContext;
        this.consentClientContext = consentClientContext;
        this.consentState = consentState;
    }
}
