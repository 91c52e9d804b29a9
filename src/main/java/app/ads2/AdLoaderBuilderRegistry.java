package app.ads2;

import java.util.Map;

public class AdLoaderBuilderRegistry {
  public final AdConfig2 config;
  public final Provider4<ProviderLookup<ViewBinder>> viewBinderPool;
  public final Map<String,ListSource<NativeAdController>> map3;
  public final Map<String,AdProvider<NativeAdController>> map2;
  public final Map<String,AdProvider<BannerAdController>> map;

  public AdLoaderBuilderRegistry(Map<String,AdProvider<BannerAdController>> map, Map<String,AdProvider<NativeAdController>> map2, Map<String,ListSource<NativeAdController>> map3, Provider4<ProviderLookup<ViewBinder>> viewBinderPool, AdConfig2 config) {
    this.map = map;
    this.map2 = map2;
    this.map3 = map3;
    this.viewBinderPool = viewBinderPool;
    this.config = config;
  }
}
