/*
 * Holds the collaborators needed to build an AdWebView and passes them to
 * AdWebViewFactory.newAdWebView on each load. loadAd is the short form of loadAdWithOptions, with
 * no options, no signals and no pre-adjust. Each load creates a new LoaderCallbackAdapter bound to
 * this request object.
 */
package app.ads2;

import android.content.Context;
import app.runtime.ComponentHolder;

/**
 * Creates {@code AdWebView} instances for ad requests.
 */
public final class AdLoaderRequest {

    public final Context context;
    public final ConfigStore deviceInfo;
    public final TouchEventTracker settings;
    public final SdkVersionInfo requestLoader;
    public final ComponentHolder listener;
    public final TaskLogger executor;
    public final TimeSource clock;
    public final Analytics logger;

    public AdLoaderRequest(AdWebViewFactory adWebViewFactory, Context context, ConfigStore deviceInfo, TouchEventTracker settings, SdkVersionInfo requestLoader, ComponentHolder listener, TaskLogger executor, TimeSource clock, Analytics logger) {

        this.context = context;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.requestLoader = requestLoader;
        this.listener = listener;
        this.executor = executor;
        this.clock = clock;
        this.logger = logger;
    }

    /**
     * Creates an ad web view for the given ad size.
     */
    public final AdWebView loadAd(AdSizeSpec adSize) throws AdWebViewException {
        return loadAdWithOptions(adSize, null, null, false);
    }

    /**
     * Creates an ad web view for the given ad size, options and signals.
     */
    public final AdWebView loadAdWithOptions(AdSizeSpec adSize, AdConfiguration options, NetworkProvider signals, boolean isPreAdjust) throws AdWebViewException {

    // This local listener shadows the field of the same name. The adapter goes into the callback
    // slot, and this.listener is passed separately as the ComponentHolder.
    LoaderCallbackAdapter listener = new LoaderCallbackAdapter(this);

        // The ad state comes from StateInfo.fromState(adSize) and the ad unit id from adSize
        // itself. Both literal false flags are fixed for every web view built here.
        return AdWebViewFactory.newAdWebView(this.context, StateInfo.fromState(adSize), adSize.adUnitId, false, false, deviceInfo, this.settings, this.requestLoader, listener, this.listener, this.executor, this.logger, isPreAdjust, options, signals);
    }
}
