/*
 * Exposes one native ad through UnifiedNativeAdStub by splitting calls between two objects.
 * Lifecycle, listener and saved-state calls go to the NativeAdController, and ad content is read
 * from the PrimarySource store: text, icon, images, media, extras and adapter details. The ad unit
 * id is fixed at construction. Adapter infos are returned only when hasValidAdapter passes.
 * Offering signals are returned only when the AD_INFO flag is on.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads2.Wrapper;
import app.ads2.Wrapper;

import java.util.Collections;
import java.util.List;

public final class RewardedAdWrapper extends UnifiedNativeAdStub {
    public final String adUnitId;
    /**
     * Gets lifecycle, listener and saved-state calls; its adInfo and mediaContent fields are also
     * read directly by the getters below.
     */
    public final NativeAdController delegate;
    /**
     * Source for every content getter; this wrapper caches none of those values.
     */
    public final PrimarySource responseStore;

    public RewardedAdWrapper(String adUnitId2, NativeAdController delegate2, PrimarySource responseStore2) {
        this.adUnitId = adUnitId2;
        this.delegate = delegate2;
        this.responseStore = responseStore2;
    }

    @Override
    public final Wrapper getWrappedAd() throws RemoteException {
        // Each call returns a fresh Wrapper around the same controller, so wrappers from two calls
        // are different objects.
        return new Wrapper<>(this.delegate);
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        return this.adUnitId;
    }

    @Override
    public final void pause() {
        this.delegate.recordCustomClickGesture2();
    }

    @Override
    public final void resume() throws RemoteException {
        this.delegate.pause();
    }

    @Override
    public final void destroy() throws RemoteException {
        this.delegate.loadAd();
    }

    @Override
    public final void onDestroyed() {
        this.delegate.onDestroyed();
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return this.responseStore.getAdvertiser();
    }

    @Override
    public final boolean isInitialized() {
        return this.delegate.isReady();
    }

    /**
     * Valid means the store reports at least one adapter info and a non-null adapter name. Both
     * are read from the store on every call rather than remembered here.
     */
    @Override
    public final boolean hasValidAdapter() throws RemoteException {
        if (!this.responseStore.getAdapterInfos().isEmpty() && this.responseStore.getAdapterName() != null) {
            return true;
        }
        return false;
    }

    /**
     * Listener setters keep nothing in this wrapper; each hands its listener straight to the
     * controller, and setFullScreenContentListener routes to setVideoListener.
     */
    @Override
    public final void setAdListenerEl(AdListenerEl adListenerEl) throws RemoteException {
        this.delegate.setAdListener(adListenerEl);
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) throws RemoteException {
        this.delegate.setAppEventListener(appEventListener);
    }

    @Override
    public final void setFullScreenContentListener(IConsentListener iConsentListener) throws RemoteException {
        this.delegate.setVideoListener(iConsentListener);
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) throws RemoteException {
        this.delegate.setPaidEventListener(paidEventListener);
    }

    /**
     * Reuses hasValidAdapter, so an empty list or a null adapter name both give
     * Collections.emptyList, which is immutable. Otherwise the store's getAdapterInfos is called a
     * second time and its list is returned.
     */
    @Override
    public final List<?> getAdapterInfos() throws RemoteException {
        if (hasValidAdapter()) {
            return this.responseStore.getAdapterInfos();
        }
        return Collections.emptyList();
    }

    @Override
    public final String getMediationAdapterName() throws RemoteException {
        return this.responseStore.getMediationAdapterName();
    }

    @Override
    public final boolean loadAdWithExtras(Bundle bundle) throws RemoteException {
        return this.delegate.restoreState(bundle);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        return this.responseStore.getVideoController();
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return this.responseStore.getExtras();
    }

    @Override
    public final ResponseInterface getOfferingSignals() throws RemoteException {
        // With AD_INFO off the caller gets null, not an empty value; the flag is read on every
        // call.
        if (AdsConfig.INSTANCE.settings.get(AdFlags.AD_INFO).booleanValue()) {
            return this.delegate.adInfo;
        }
        return null;
    }

    @Override
    public final NativeAdImage getIcon() throws RemoteException {
        return this.responseStore.getIcon();
    }

    @Override
    public final String getPrice() throws RemoteException {
        return this.responseStore.getPrice();
    }

    @Override
    public final double getScale() throws RemoteException {
        return this.responseStore.getScale();
    }

    @Override
    public final String getBody() throws RemoteException {
        return this.responseStore.getBody();
    }

    @Override
    public final Wrapper getNativeAd() throws RemoteException {
        return this.responseStore.getWrappedNativeAd();
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return this.responseStore.getHeadline();
    }

    @Override
    public final List<?> getImages() throws RemoteException {
        return this.responseStore.getImages();
    }

    @Override
    public final UnifiedAdText getMediaContent() throws RemoteException {
        return this.responseStore.getMediaContent();
    }

    @Override
    public final String getStoreName() throws RemoteException {
        return this.responseStore.getStoreName();
    }

    @Override
    public final MediaContentInterface getAdListener() throws RemoteException {
        // The controller's mediaContent holder is read on each call, so the current value is
        // returned.
        return this.delegate.mediaContent.get();
    }

    /**
     * Both bundle calls pass the caller's bundle unchanged to the controller.
     */
    @Override
    public final void pauseAd(Bundle bundle) throws RemoteException {
        this.delegate.onRestoreState(bundle);
    }

    @Override
    public final void resumeAd(Bundle bundle) throws RemoteException {
        this.delegate.resumeAd(bundle);
    }
}
