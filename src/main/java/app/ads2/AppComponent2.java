package app.ads2;

import android.content.Context;

public final class AppComponent2 {
    public Provider4<BannerAdController> policyProvider;
    public Provider4<RequestFactory> cacheProvider;
    public final AdsComponent component;
    public Provider4<Context> contextProvider;
    public Provider4<RequestFactory2<AdRequest2, AppOpenAdShower>> transportProvider;
    public Provider4<String> nameProvider;
    public Provider4<RequestFactory2<Request2, ViewAdEvent>> pipelineProvider;
    public Provider4<InterstitialAdController> reporterProvider;
    public Provider4<RemoteCallbackHolder2> settingsProvider;
    public Provider4<MediaPlayer2> storeProvider;

    public AppComponent2(AdsComponent adsComponent, Context context, String str, ComponentParent componentParent) {
        this.component = adsComponent;
        this.contextProvider = ProviderUtils.instance(context);
        this.nameProvider = ProviderUtils.instance(str);
        this.pipelineProvider = new AdModuleProvider(this.contextProvider, this.component.signalHolders, this.component.deviceConfigs);
        this.settingsProvider = ScopedProviders.scoped(new SettingsFactory(this.component.signalHolders));
        this.storeProvider = ScopedProviders.scoped(new PlayerProvider(this.contextProvider, this.component.executors, this.component.clock, this.pipelineProvider, this.settingsProvider, ThreadPolicies.DEFAULT));
        this.policyProvider = ScopedProviders.scoped(new StatsProvider(this.component.clock, this.contextProvider, this.nameProvider, this.storeProvider, this.settingsProvider, this.component.versionInfo));
        this.transportProvider = new AdRequestModuleProvider(this.contextProvider, this.component.signalHolders, this.component.deviceConfigs);
        this.cacheProvider = ScopedProviders.scoped(new CacheProviderFactory(this.contextProvider, this.component.executors, this.component.clock, this.transportProvider, this.settingsProvider, ThreadPolicies.DEFAULT));
        this.reporterProvider = ScopedProviders.scoped(new ReporterProvider(this.component.clock, this.contextProvider, this.nameProvider, this.cacheProvider, this.settingsProvider));
    }
}
