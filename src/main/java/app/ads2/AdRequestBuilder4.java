/*
 * Collects ad size, app info, signals, targeting and mediation config through chained setters,
 * then builds one AdsComponentImpl tied to the parent component. The size and app info setters
 * reject null, while the other three setters accept null, which reaches the built component
 * unchanged. buildRequest first checks that four required fields are set, then passes them with
 * new helper objects into the component.
 */
package app.ads2;

/**
 * Implements AdRequestBuilder to assemble ad request components.
 */
public final class AdRequestBuilder4 implements AdRequestBuilder {
    public final AdsComponent parent;
    public ListenerSet2 adSize;
    public RequestContext requestInfo;
    public AppInfo appInfo;
    public EventListener eventListener;
    public LinkEvent signals;
    public EmptyMarker3 targeting;
    public MediationConfig mediationConfig;

    /**
     * Sets the ad size for the request.
     */
    public final AdRequestBuilder4 setAdSize(ListenerSet2 adSize) {
        // A null size fails here with a NullPointerException, before it can reach the checks in
        // buildRequest.
        if (adSize == null) {
            throw null;
        }
        this.adSize = adSize;
        return this;
    }

    /**
     * Sets the application info for the request.
     */
    public final AdRequestBuilder4 setAppInfo(AppInfo appInfo) {
        if (appInfo == null) {
            throw null;
        }
        this.appInfo = appInfo;
        return this;
    }

    @Override
    public final Object build() {
        // Returns the same result as buildRequest, typed as Object to match the interface.
        return buildRequest();
    }

    @Override
    public final AdRequestBuilder setMediationConfig(MediationConfig mediationConfig) {
        this.mediationConfig = mediationConfig;
        return this;
    }

    @Override
    public final AdRequestBuilder setSignals(LinkEvent signals) {
        this.signals = signals;
        return this;
    }

    @Override
    public final AdRequestBuilder setTargeting(EmptyMarker3 targeting) {
        this.targeting = targeting;
        return this;
    }

    /**
     * Constructs the AdComponent request.
     */
    public final AdComponent buildRequest() {
        // All four required fields are checked before any object is constructed, but signals,
        // targeting and mediation config are not, so null values pass through.
        Preconditions.AdLogger.requireSet(adSize, ListenerSet2.class);
        Preconditions.AdLogger.requireSet(requestInfo, RequestContext.class);
        Preconditions.AdLogger.requireSet(appInfo, AppInfo.class);
        Preconditions.AdLogger.requireSet(eventListener, EventListener.class);
        // Each call creates its own ModuleStub, Markers, Placeholder5, SubscriberUtil and
        // ExtraProvider instances, and the final argument is always null.
        return new AdsComponentImpl(parent, eventListener, appInfo, new ModuleStub(), new Markers(), new Placeholder5(), new SubscriberUtil(), adSize, requestInfo, new ExtraProvider(), signals, targeting, mediationConfig, null);
    }

    public AdRequestBuilder4(AdsComponent parent, ComponentParent component) {
        this.parent = parent;
    }
}
