package app.ads2;

public final class AdListenerSourceFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final Provider4<AdRequestConfig2> requestConfigProvider;
    public final Provider4 clientInfoProvider;

    public AdListenerSourceFactory(Provider4 contextProvider, Provider4<AdRequestConfig2> requestConfigProvider, Provider4 clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        // The ad listener source: its type is not declared (raw field)
        throw new UnsupportedOperationException("The ad listener source is not available");
    }
}
