/*
 * Provider that builds a new AdLoaderBuilderRegistry on each get call. It combines the banner
 * loader map, the native loader map, the native session map, the view binder pool provider and the
 * ad config. The three maps and the config are resolved at once. The view binder pool is passed as
 * the provider itself, so when it is resolved is left to the registry.
 */
package app.ads2;

import java.util.Map;

public final class MapProviderFactory implements Provider3 {
  public final Provider4<Map<String, AdProvider<BannerAdController>>> bannerAdLoaderBuilderProvider;
  public final Provider4<AdConfig2> configProvider;
  public final Provider4<Map<String, AdProvider<NativeAdController>>> nativeAdLoaderBuilderProvider;
  public final Provider4<Map<String, ListSource<NativeAdController>>> nativeSessionBuilderProvider;
  public final Provider4<ProviderLookup<ViewBinder>> viewBinderPoolProvider;

  public MapProviderFactory(Provider4<Map<String, AdProvider<BannerAdController>>> bannerAdLoaderBuilderProvider, Provider4<Map<String, AdProvider<NativeAdController>>> nativeAdLoaderBuilderProvider, Provider4<Map<String, ListSource<NativeAdController>>> nativeSessionBuilderProvider, Provider4<ProviderLookup<ViewBinder>> viewBinderPoolProvider, Provider4<AdConfig2> configProvider) {
    this.bannerAdLoaderBuilderProvider = bannerAdLoaderBuilderProvider;
    this.nativeAdLoaderBuilderProvider = nativeAdLoaderBuilderProvider;
    this.nativeSessionBuilderProvider = nativeSessionBuilderProvider;
    this.viewBinderPoolProvider = viewBinderPoolProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Map<String, AdProvider<BannerAdController>> map = this.bannerAdLoaderBuilderProvider.get();
    Map<String, AdProvider<NativeAdController>> map2 = this.nativeAdLoaderBuilderProvider.get();
    Map<String, ListSource<NativeAdController>> map3 = this.nativeSessionBuilderProvider.get();
    // Only the provider is kept here; get is not called on it, which postpones building the pool.
    Provider4<ProviderLookup<ViewBinder>> viewBinderPool = this.viewBinderPoolProvider;
    AdConfig2 config = this.configProvider.get();
    // No null check is made here, since a new object is never null.
    return new AdLoaderBuilderRegistry(map, map2, map3, viewBinderPool, config);
  }
}
