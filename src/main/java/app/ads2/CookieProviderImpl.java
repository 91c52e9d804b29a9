package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class CookieProviderImpl implements Provider3 {
    public final Provider4<ErrorSource> errorSourceProvider;
    public final Provider4<SlotRequestHolder> slotRequestHolderProvider;
    public final Provider4<AdRequestConfig2> adRequestConfig2Provider;

    public CookieProviderImpl(Provider4<ErrorSource> errorSourceProvider, Provider4<SlotRequestHolder> slotRequestHolderProvider, Provider4<AdRequestConfig2> adRequestConfig2Provider) {
        this.errorSourceProvider = errorSourceProvider;
        this.slotRequestHolderProvider = slotRequestHolderProvider;
        this.adRequestConfig2Provider = adRequestConfig2Provider;
    }

    @Override
    public final Object get() {
        // A ClientToken needs the ad unit id, which AdRequestConfig2 does not carry
        throw new UnsupportedOperationException("The client token is not available");
    }
}
