/*
 * Wraps the service handle from the injected provider in a new ContentUrlOptOutListener on each
 * get, so every call returns its own listener.
 */
package app.ads2;

import ads.internal.AdServiceHandle;

public final class WrappingProvider2 implements Provider3 {

    public final Provider4<AdServiceHandle> serviceHandleProvider;

    public WrappingProvider2(Provider4<AdServiceHandle> serviceHandleProvider) {
        this.serviceHandleProvider = serviceHandleProvider;
    }

    @Override
    public final Object get() {
        return new ContentUrlOptOutListener(serviceHandleProvider.get());
    }

}
