/*
 * Holds the settings of an ad slot in a container view (unit ID, sizes, listeners) and passes each
 * one on to a remote ad manager, adProxy, when one is attached. Setters always store the value
 * locally first, so it is kept even if the remote call fails. Getters prefer the remote answer and
 * fall back to the local field or null. Every RemoteException is logged and swallowed, never
 * rethrown. adProxy starts null, and while it stays null the class only records values.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import ads.sdk.AdInfo;
import ads.sdk.AdListener2;
import ads.sdk.AdSize;
import ads.sdk.NativeAdOptions;
import ads.sdk.ResponseCallback;
import ads.sdk.VideoController;
import app.ads2.Preconditions.AdLogger;
import app.subtitle.callback.StringPairListener;
import app.subtitle.callback.SubtitleListCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdView {
    public final AdViewProxyListener proxy = new AdViewProxyListener(this);
    public ViewGroup container;

    public StringPairListener appEventListener;
    public AdListener2 adListener;
    public SubtitleListCallback subtitleCallback;
    public AdSize[] adSizes;
    public String adUnitId;
    /**
     * Only the value 1 makes createAdViewProxy mark the spec anchorTop; any other value leaves it
     * false.
     */
    public int anchorType;
    public ResponseCallback responseCallback;
    public boolean autoRefresh;

    public final MediaLoader mediaLoader = new MediaLoader();
    public final VideoController adSizeConfig = new VideoController();

    /**
     * Remote ad manager that receives the forwarded settings; every method checks it for null
     * before use.
     */
    public AdManagerInterface adProxy;

    public NativeAdOptions adOptions;
    public OnPaidEventListener onPaidEventListener;

    public AdView(ViewGroup container, int anchorType) {
        this.container = container;
        adProxy = null;
        new AtomicBoolean(false);
        this.anchorType = anchorType;
    }

    /**
     * Any AdSize.INVALID in the array yields AdSizeSpec.empty(), for example a two-element array
     * whose second entry is INVALID. Otherwise the spec is built from all the sizes. An empty
     * array skips the loop and builds a spec from no sizes.
     */
    public static AdSizeSpec createAdViewProxy(Context context, AdSize[] adSizes, int anchorType) {
        for (AdSize size : adSizes) {
            if (size.equals(AdSize.INVALID)) {
                return AdSizeSpec.empty();
            }
        }
        AdSizeSpec spec = new AdSizeSpec(context, adSizes);
        spec.anchorTop = anchorType == 1;
        return spec;
    }

    /**
     * A second call throws even with the same ID. Passing null leaves the field null, so a later
     * call still succeeds.
     */
    public final void setAdUnitId(String id) {
        if (adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        adUnitId = id;
    }

    /**
     * Fetches the ID from the remote manager only when none is set, and caches it in adUnitId. If
     * the call fails the field stays null, so the next call tries again.
     */
    public final String getAdUnitId() {
        AdManagerInterface iface;
        if (adUnitId == null && (iface = adProxy) != null) {
            try {
                adUnitId = iface.getAdUnitId();
            } catch (RemoteException error) {
                AdLogger.logError("#007 Could not call remote method.", error);
            }
        }
        return adUnitId;
    }

    /**
     * A null listener clears the remote listener. A non-null one is wrapped in
     * OnPaidEventListenerProxy before being handed over through setAdClickListener.
     */
    public final void setOnPaidEventListener(OnPaidEventListener listener) {
        try {
            onPaidEventListener = listener;
            if (adProxy != null) {
                adProxy.setAdClickListener(listener != null ? new OnPaidEventListenerProxy(listener) :
                        null);
            }
        } catch (RemoteException error) {
            AdLogger.logError("#007 Could not call remote method.", error);
        }
    }

    /**
     * The caller's array is stored as given. The layout request runs even when there is no proxy
     * or the remote call fails.
     */
    public final void setAdSizes(AdSize... adSize) {
        adSizes = adSize;
        try {
            if (adProxy != null) {
                adProxy.setAdSize(createAdViewProxy(container.getContext(), adSizes, anchorType));
            }
        } catch (RemoteException error) {
            AdLogger.logError("#007 Could not call remote method.", error);
        }
        container.requestLayout();
    }

    /**
     * A remote spec wins and is rebuilt from its width, height and text. Otherwise the first
     * locally set size is returned, which requires a non-empty array.
     */
    public final AdSize getAdSize() {
        AdSizeSpec spec = null;
        try {
            if (adProxy != null) {
                spec = adProxy.getAdSizes();
            }
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
        if (spec != null) {
            return new AdSize(spec.width, spec.height, spec.sizeText);
        } else {
            return this.adSizes != null ? this.adSizes[0] : null;
        }
    }

    /**
     * Like setOnPaidEventListener: the field is stored first, and null clears the remote callback.
     */
    public final void setAppEventListener(StringPairListener appEventListener) {
        try {
            this.appEventListener = appEventListener;
            if (adProxy != null) {
                adProxy.setAdCallback(appEventListener != null ? new AppEventListenerProxy
                        (appEventListener) : null);
            }
        } catch (RemoteException error) {
            AdLogger.logError("#007 Could not call remote method.", error);
        }
    }

    /**
     * Returns the remote getMediationVersion result, or null when there is no proxy or the call
     * fails.
     */
    public final String getMediationAdapterClassName() {
        try {
            if (adProxy != null) {
                return adProxy.getMediationVersion();
            }
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
        return null;
    }

    /**
     * Wraps the remote ResponseInterface in an AdInfo. Returns null when there is no proxy, the
     * call fails, or the remote returns null.
     */
    public final AdInfo getAdInfo() {
        ResponseInterface m = null;
        try {
            if (adProxy != null) {
                m = adProxy.getAdInfo();
            }
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
        if (m != null) {
            return new AdInfo(m);
        }
        return null;
    }

    public final RemoteVideoController getVideoController() {
        // Reads the field once, so the null check and the call use the same reference even if
        // adProxy is reassigned in between.
        AdManagerInterface adManagerInterface = adProxy;
        if (adManagerInterface == null) {
            return null;
        }
        try {
            return adManagerInterface.getVideoController();
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
            return null;
        }
    }
}
