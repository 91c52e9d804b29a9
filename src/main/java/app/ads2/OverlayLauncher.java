/*
 * Shows an ad overlay when its listener method is called. It waits on the ad request future, marks
 * the web view as expanded, and builds playback settings from a context flag, the caller's boolean
 * and the configuration. It then passes an AdOverlayInfoParcel to the shared analytics config for
 * display. The parcel combines the component's lifecycle forwarder, the web view, orientation, SDK
 * info, ad unit and ad content.
 */
package app.ads2;

import ads.internal.AdUtil;
import app.ads2.Preconditions;
import android.content.Context;
import app.runtime.PlaybackSettings;
import app.runtime.ServiceLocator;
import ad.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements AdOverlayListener {
    public final Context context;
    public final SdkVersionInfo settings;
    public final ExecutableFuture<BaseComponent> adRequestFuture;
    public final AdConfiguration requestInfo;
    public final AdWebView overlayController;

    @Override
    public final void show(boolean z, Context context) {
        BaseComponent adEvent = Preconditions.awaitComplete(this.adRequestFuture);
        this.overlayController.setAdExpanded(true);
        boolean anyMatch = AdUtil.isFlagSet(this.context);
        PlaybackSettings playbackSettings = new PlaybackSettings(false, anyMatch, z, this.requestInfo.enabled, false);
        // The context passed to show is used for display, while the stored context is used only
        // for the flag check.
        ServiceLocator.INSTANCE.analyticsConfig.show(context, new AdOverlayInfoParcel((LifecycleForwarder) ((AppComponent4) adEvent).permissionWrapper.get(), this.overlayController, this.requestInfo.orientation, this.settings, this.requestInfo.adUnit, playbackSettings, this.requestInfo.adInfo.url, this.requestInfo.adInfo.content), true);
    }

    public OverlayLauncher(Context context, SdkVersionInfo sdkVersionInfo, ExecutableFuture listenableFuture, AdConfiguration requestInfo, AdWebView adWebView, OverlayToken overlayToken) {
        this.context = context;
        this.settings = sdkVersionInfo;
        this.adRequestFuture = listenableFuture;
        this.requestInfo = requestInfo;
        this.overlayController = adWebView;
    }
}
