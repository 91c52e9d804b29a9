package app.ads2;

public final class AdRequestQueueFactory implements Provider3 {
    public final Provider4<AdRequestSender> adRequestSenderProvider;

    public AdRequestQueueFactory(Provider4<AdRequestSender> adRequestSenderProvider) {
        this.adRequestSenderProvider = adRequestSenderProvider;
    }

    @Override
    public final Object get() {
        // AdRequestQueue's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("AdRequestQueue is not built from these bindings");
    }
}
