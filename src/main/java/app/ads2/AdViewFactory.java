package app.ads2;

public final class AdViewFactory implements Provider3 {
    public final AdEventLogger adLoadListenerProvider;

    public AdViewFactory(AdEventLogger adLoadListenerProvider) {
        this.adLoadListenerProvider = adLoadListenerProvider;
    }

    @Override
    public final Object get() {
        // The ad view: AdEventLogger carries none
        throw new UnsupportedOperationException("The ad view is not available");
    }
}
