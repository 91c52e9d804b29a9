package app.ads2;

public final class AdRequestQueueFactory implements Provider3 {
    public final Provider4<AdRequestSender> adRequestSenderProvider;

    public AdRequestQueueFactory(Provider4<AdRequestSender> adRequestSenderProvider) {
        this.adRequestSenderProvider = adRequestSenderProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestQueue(adRequestSenderProvider.get());
    }
}
