/*
 * Builds a new AdService each time get() is called, using nine injected providers, one for each
 * AdService constructor argument. The constructor only stores the providers, so no dependency is
 * resolved until get() runs. get() then pulls one value from each provider and passes them, in
 * field order, to the AdService constructor. Whether those values are shared between services or
 * fresh each time depends on each provider, not on this class.
 */
package app.ads2;

import android.content.Context;

public final class AdServiceFactory implements Provider3 {
    /**
     * The fields hold providers rather than values, so each get() call asks every provider again
     * instead of reusing earlier results.
     */
    public final Provider4<AdResponseInfo> responseInfoProvider;
    public final Provider4<AdRequestInfo2> requestInfoProvider;
    public final Provider4<INativeAd> nativeAdProvider;
    public final Provider4<SignalListenerSet> signalListenersProvider;
    public final Provider4<AdSignalSource> signalSourceProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<AdConfiguration> configurationProvider;
    public final Provider4<SdkVersionInfo> sdkVersionProvider;
    public final Provider4<AdRequestConfig2> requestConfigProvider;

    public AdServiceFactory(Provider4<AdResponseInfo> responseInfoProvider, Provider4<AdRequestInfo2> requestInfoProvider, Provider4<INativeAd> nativeAdProvider,
                            Provider4<SignalListenerSet> signalListenersProvider, Provider4<AdSignalSource> signalSourceProvider, Provider4<Context> contextProvider,
                            Provider4<AdConfiguration> configurationProvider, Provider4<SdkVersionInfo> sdkVersionProvider, Provider4<AdRequestConfig2> requestConfigProvider) {
        this.responseInfoProvider = responseInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.signalListenersProvider = signalListenersProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.sdkVersionProvider = sdkVersionProvider;
        this.requestConfigProvider = requestConfigProvider;
    }

    /**
     * Declared to return Object because Provider3 is untyped, so callers must cast the result to
     * AdService.
     */
    @Override
    public final Object get() {
        // Each provider is queried exactly once per call, in this order, so providers with side
        // effects run in this sequence.
        AdResponseInfo responseInfo = this.responseInfoProvider.get();
        AdRequestInfo2 requestInfo = this.requestInfoProvider.get();
        INativeAd nativeAd = this.nativeAdProvider.get();
        SignalListenerSet signalSet = this.signalListenersProvider.get();
        AdSignalSource signalSource = this.signalSourceProvider.get();
        Context context = this.contextProvider.get();
        AdConfiguration adConfiguration = this.configurationProvider.get();
        SdkVersionInfo sdkVersion = this.sdkVersionProvider.get();
        AdRequestConfig2 requestConfig = this.requestConfigProvider.get();
        // Nothing is cached, so two get() calls yield two distinct AdService instances; the
        // argument order here must match the AdService constructor.
        AdService service = new AdService(responseInfo, requestInfo, nativeAd, signalSet, signalSource, context, adConfiguration, sdkVersion, requestConfig);
        return service;
    }
}
