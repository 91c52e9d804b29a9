package app.ads2;

public final class AdJsonFactory implements Provider3 {
    public final Provider4<AdConfiguration> contextHolder;

    public AdJsonFactory(Provider4<AdConfiguration> contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        // The ad configuration JSON: AdConfiguration carries none
        throw new UnsupportedOperationException("The ad configuration JSON is not available");
    }
}
