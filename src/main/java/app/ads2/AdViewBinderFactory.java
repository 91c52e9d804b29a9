package app.ads2;

import android.content.Context;
import android.view.View;

public final class AdViewBinderFactory implements Provider3 {
    public final Provider4<LifecycleEvent> lifecycleEventProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<AdConfiguration> configurationProvider;
    public final Provider4<View> adViewProvider;
    public final Provider4<AdSlot> slotProvider;
    public final Provider4<HolderSource> holderSourceProvider;
    public final Provider4 assetCacheProvider;
    public final Provider4<VideoEventDispatcher> videoDispatcherProvider;
    public final DelegateProvider<AdAssetLoader> assetLoader;
    public final Provider4 executorProvider;

    public AdViewBinderFactory(Provider4<LifecycleEvent> lifecycleEventProvider, Provider4<Context> contextProvider, Provider4<AdConfiguration> configurationProvider, Provider4<View> adViewProvider, Provider4<AdSlot> slotProvider, Provider4<HolderSource> holderSourceProvider, Provider4 assetCacheProvider, Provider4<VideoEventDispatcher> videoDispatcherProvider, DelegateProvider<AdAssetLoader> assetLoader, Provider4 executorProvider) {
        this.lifecycleEventProvider = lifecycleEventProvider;
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.adViewProvider = adViewProvider;
        this.slotProvider = slotProvider;
        this.holderSourceProvider = holderSourceProvider;
        this.assetCacheProvider = assetCacheProvider;
        this.videoDispatcherProvider = videoDispatcherProvider;
        this.assetLoader = assetLoader;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new AdViewBinder(lifecycleEventProvider.get(), contextProvider.get(), configurationProvider.get(), adViewProvider.get(), slotProvider.get(), holderSourceProvider.get(), assetCacheProvider.get(), videoDispatcherProvider.get(), DoubleCheckProvider.lazy(assetLoader), executorProvider.get());
    }

    public static AdViewBinder provide(LifecycleEvent lifecycleEvent, Context context, AdConfiguration configuration, View adView, AdSlot slot, HolderSource holderSource, Object assetCache, VideoEventDispatcher videoDispatcher, Provider4<AdAssetLoader> assetLoader, Object executor) {
        return new AdViewBinder(lifecycleEvent, context, configuration, adView, slot, holderSource, assetCache, videoDispatcher, assetLoader, executor);
    }
}
