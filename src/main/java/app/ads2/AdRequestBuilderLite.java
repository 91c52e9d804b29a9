package app.ads2;

/**
 * Lite builder that assembles a signal provider spec.
 */
public final class AdRequestBuilderLite implements AdRequestBuilder {
    public final AdsComponent parent;
    public ListenerSet2 adSize;
    public RequestContext requestInfo;
    public LinkEvent signals;
    public EmptyMarker3 targeting;
    public MediationConfig mediationConfig;

    /**
     * Sets the ad size for the component.
     * @param adSize The ad size.
     * @return The builder instance.
     */
    public final AdRequestBuilderLite setAdSize(ListenerSet2 adSize) {
        if (adSize == null) {
            throw null;
        }
        this.adSize = adSize;
        return this;
    }

    @Override
    public final Object build() {
        return buildRequest();
    }

    /**
     * Sets the mediation configuration.
     * @param mediationConfig The mediation config.
     * @return The builder instance.
     */
    @Override
    public final AdRequestBuilder setMediationConfig(MediationConfig mediationConfig) {
        this.mediationConfig = mediationConfig;
        return this;
    }

    /**
     * Sets the signals.
     * @param signals The signals.
     * @return The builder instance.
     */
    @Override
    public final AdRequestBuilder setSignals(LinkEvent signals) {
        this.signals = signals;
        return this;
    }

    /**
     * Sets the targeting.
     * @param targeting The targeting.
     * @return The builder instance.
     */
    @Override
    public final AdRequestBuilder setTargeting(EmptyMarker3 targeting) {
        this.targeting = targeting;
        return this;
    }

    /**
     * Constructs the final component.
     * @return A new SpecImpl instance.
     */
    public final SignalProviderSpec buildRequest() {
        Preconditions.AdLogger.requireSet(adSize, ListenerSet2.class);
        Preconditions.AdLogger.requireSet(requestInfo, RequestContext.class);
        return new SpecImpl(parent, new ModuleStub(), new Markers(), new Placeholder5(),
                new SubscriberUtil(), adSize, requestInfo, new ExtraProvider(),
                signals, targeting, mediationConfig, null);
    }

    public AdRequestBuilderLite(AdsComponent parent, ComponentParent component) {
        this.parent = parent;
    }
}
