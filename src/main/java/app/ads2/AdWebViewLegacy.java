package app.ads2;

import android.content.Context;
import android.content.MutableContextWrapper;

import app.runtime.ActionListener;
import app.runtime.ComponentHolder;

/**
 * Makes an ad web view the classic way: a WebViewImpl over a context that can be switched to the
 * activity showing the ad, with the web view client of the device's API level.
 */
public final class AdWebViewLegacy implements Provider4<AdWebView> {
    public final Context context;
    public final StateInfo adSize;
    public final String adUnitId;
    public final boolean transparent;
    public final boolean considerVisible;
    public final ConfigStore signals;
    public final TouchEventTracker touches;
    public final SdkVersionInfo versionInfo;
    public final ActionListener connectionListener;
    public final ComponentHolder components;
    public final TaskLogger logger;
    public final AdVideoHost videoHost;
    public final boolean readyToLoad;
    public final AdConfiguration adConfiguration;
    public final NetworkProvider session;

    public AdWebViewLegacy(Context context, StateInfo adSize, String adUnitId, boolean transparent, boolean considerVisible,
            ConfigStore signals, TouchEventTracker touches, SdkVersionInfo versionInfo, ActionListener connectionListener,
            ComponentHolder components, TaskLogger logger, AdVideoHost videoHost, boolean readyToLoad,
            AdConfiguration adConfiguration, NetworkProvider session) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.transparent = transparent;
        this.considerVisible = considerVisible;
        this.signals = signals;
        this.touches = touches;
        this.versionInfo = versionInfo;
        this.connectionListener = connectionListener;
        this.components = components;
        this.logger = logger;
        this.videoHost = videoHost;
        this.readyToLoad = readyToLoad;
        this.adConfiguration = adConfiguration;
        this.session = session;
    }

    /** A web view with its client made by the API-level helper (ServiceLocator.serviceClient). */
    @Override
    public final AdWebView get() {
        return new WebViewImpl(new MutableContextWrapper(context), null, adSize, adUnitId, transparent, signals, touches,
                versionInfo, null, connectionListener, components, logger, videoHost, readyToLoad, adConfiguration,
                session);
    }
}
