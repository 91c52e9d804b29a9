package app.ads2;

import ads.internal.AdServiceHandle;

public final class ContentUrlProvider implements Provider3 {
    public final Provider4<AdServiceHandle> adServiceHandleProvider;

    public ContentUrlProvider(Provider4<AdServiceHandle> adServiceHandleProvider) {
        this.adServiceHandleProvider = adServiceHandleProvider;
    }

    @Override
    public final Object get() {
        return new ContentUrlOptOutSetting(adServiceHandleProvider.get());
    }
}
