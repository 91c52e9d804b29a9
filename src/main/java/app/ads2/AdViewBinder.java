package app.ads2;

import android.content.Context;
import android.view.View;

public final class AdViewBinder {
    public final LifecycleEvent lifecycleEvent;
    public final Context context;
    public final AdConfiguration configuration;
    public final View adView;
    public final AdSlot slot;
    public final HolderSource holderSource;
    public final Object assetCache;
    public final VideoEventDispatcher videoDispatcher;
    public final Provider4<AdAssetLoader> assetLoader;
    public final Object executor;

    public AdViewBinder(LifecycleEvent lifecycleEvent, Context context, AdConfiguration configuration, View adView, AdSlot slot, HolderSource holderSource, Object assetCache, VideoEventDispatcher videoDispatcher, Provider4<AdAssetLoader> assetLoader, Object executor) {
        this.lifecycleEvent = lifecycleEvent;
        this.context = context;
        this.configuration = configuration;
        this.adView = adView;
        this.slot = slot;
        this.holderSource = holderSource;
        this.assetCache = assetCache;
        this.videoDispatcher = videoDispatcher;
        this.assetLoader = assetLoader;
        this.executor = executor;
    }
}
