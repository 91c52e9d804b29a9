/*
 * Builds one set of ad providers from an AdsComponent, a Context and a name string, so that later
 * get() calls create players, caches and controllers from shared inputs. The constructor fills the
 * fields in dependency order: the context and name providers first, then the request factories and
 * the remote callback holder, then the player and cache built on them, and last the two
 * controllers that take those. Each line reads fields assigned above it, so moving a line before
 * the one that assigns its input would pass null into a factory.
 */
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
        this.contextProvider = InstanceProvider.of(context);
        this.nameProvider = InstanceProvider.of(str);
        // Unlike the settings, store, policy, cache and reporter providers, this one and
        // transportProvider are not wrapped in DoubleCheckProvider.
        this.pipelineProvider = new AdModuleProvider(this.contextProvider, this.component.signalHolder, this.component.deviceConfigs);
        this.settingsProvider = DoubleCheckProvider.provider(new RemoteCallbackHolderFactory(this.component.signalHolder));
        // The cache factory below gets the same ThreadPolicies.DEFAULT value.
        this.storeProvider = DoubleCheckProvider.provider(new PlayerProvider(this.contextProvider, this.component.executor, this.component.clockProvider, this.pipelineProvider, this.settingsProvider, ThreadPolicies.DEFAULT));
        this.policyProvider = DoubleCheckProvider.provider(new StatsProvider(this.component.clockProvider, this.contextProvider, this.nameProvider, this.storeProvider, this.settingsProvider, this.component.sdkVersionInfo));
        this.transportProvider = new AdRequestModuleProvider(this.contextProvider, this.component.signalHolder, this.component.deviceConfigs);
        this.cacheProvider = DoubleCheckProvider.provider(new CacheProviderFactory(this.contextProvider, this.component.executor, this.component.clockProvider, this.transportProvider, this.settingsProvider, ThreadPolicies.DEFAULT));
        this.reporterProvider = DoubleCheckProvider.provider(new ReporterProvider(this.component.clockProvider, this.contextProvider, this.nameProvider, this.cacheProvider, this.settingsProvider));
    }
}
