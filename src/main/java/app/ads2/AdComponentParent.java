package app.ads2;
import rewards.RewardListener;
import ads.sdk.VideoController;
import admetadata.MetadataListener;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class AdComponentParent {
    public CoreComponent core;
    public Provider4 contextProvider;
    public Provider4 appContextProvider;
    public Provider4<Set<Binding<ClickListener>>> sharedClickListeners;
    public Provider4<Set<Binding<ClickListener>>> defaultClickListeners;
    public Provider4 layoutInfoProvider;
    public Provider4 webViewSettingsProvider;
    public Provider4<Binding<ImpressionListener>> sharedImpressionListener;
    public Provider4<Set<Binding<ImpressionListener>>> sharedImpressionListeners;
    public Provider4<Set<Binding<ImpressionListener>>> defaultImpressionListeners;
    public Provider4<Binding<LifecycleListener>> sharedLifecycleListener;
    public Provider4<Binding<LifecycleListener>> defaultLifecycleListener;
    public Provider4<Set<Binding<LifecycleListener>>> sharedLifecycleListeners;
    public Provider4<Set<Binding<LifecycleListener>>> defaultLifecycleListeners;
    public Provider4<Set<Binding<MetadataListener>>> sharedMetadataListeners;
    public Provider4<Binding<LoadListener>> sharedLoadListener;
    public Provider4<Binding<LoadListener>> defaultLoadListener;
    public Provider4<Set<Binding<LoadListener>>> sharedLoadListeners;
    public Provider4<Set<Binding<LoadListener>>> defaultLoadListeners;
    public Provider4<Set<Binding<RewardListener>>> sharedRewardListeners;
    public Provider4<Set<Binding<StateListener>>> sharedStateListeners;
    public Provider4<Binding<ShowListener>> sharedShowListener;
    public Provider4<Binding<ShowListener>> defaultShowListener;
    public Provider4<Binding<ShowListener>> extraShowListener;
    public Provider4<Set<Binding<ShowListener>>> sharedShowListeners;
    public Provider4<Set<Binding<ShowListener>>> defaultShowListeners;
    public Provider4<Set<Binding<ShowListener>>> extraShowListeners;
    public Provider4<Binding<ShowListener>> fallbackShowListener;
    public Provider4<Set<Binding<OverlayCallbacks>>> sharedOverlayListeners;
    public Provider4<Set<Binding<VideoController.VideoLifecycleCallbacks>>> sharedVideoListeners;
    public Provider4<Set<Binding<PauseListener>>> sharedPauseListeners;
    public Provider4<Set<Binding<DisplayListener>>> sharedDisplayListeners;
    public Provider4<Set<Binding<ReadyListener>>> sharedReadyListeners;
    public Provider4 publisherInfoProvider;
    public Provider4 eventRecorderProvider;
}
