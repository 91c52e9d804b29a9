/*
 * Ad controller that starts loads through a RequestFactory and times how long an overlay ad stays
 * up; many of its AdBase methods do nothing or return null. loadAd checks the app ID and the
 * delegate's loading state before starting a request and resets the close flag for that load.
 * onOverlayShown stamps a start time and may schedule a PausableDelayedTask; execute() and
 * onCloseRequested both end in closeAd with a state code. closeAd runs its body at most once per
 * load: it releases the listener holder, cancels the timer, records elapsed time and calls
 * destroy. The timer fields are read and written under the instance lock.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads2.Preconditions;
import app.ads2.ObjectWrapper;
import app.ads2.Preconditions.AdLogger;
import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayCloseReason;
import ads.internal.AdUtil;
import app.runtime.ServiceLocator;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialAdController extends AdBase implements OverlayCallbacks, Task {

    public final Clock adLoader;
    public final Context context;
    public final String adUnitId;
    public final RequestFactory adLoaderDelegate;
    public final RemoteCallbackHolder2 adListenerHolder;
    /**
     * False until the first closeAd of a load; not final because each accepted loadAd swaps in a
     * fresh flag.
     */
    public AtomicBoolean adShownFlag = new AtomicBoolean();

    @GuardedBy("this")
    public PausableDelayedTask pendingTimer;

    @GuardedBy("this")
    public AppOpenAdShower adRequestTimer;

    @GuardedBy("this")
    public long loadStartTime = -1;


    public InterstitialAdController(
            Clock adLoader,
            Context context,
            String adUnitId,
            RequestFactory adLoaderDelegate,
            RemoteCallbackHolder2 adListenerHolder) {
        this.adLoader = adLoader;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adLoaderDelegate = adLoaderDelegate;
        this.adListenerHolder = adListenerHolder;
        // Stores this controller in the holder's value reference, so the holder can reach the
        // controller from the moment it is constructed.
        adListenerHolder.value.set(this);
    }

    @Override
    public final void setRemoteCallback(RemoteCallback remoteCallback) {
    }

    @Override
    public final void setConsentListener(IConsentListener consentListener) {
    }

    @Override
    public final ObjectWrapper getObjectWrapper() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final synchronized boolean isLoading() {
        // Loading state is taken from the delegate, so a load started by any caller of that
        // delegate counts.
        return this.adLoaderDelegate.isLoading();
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final synchronized void stopLoading() {

    }

    @Override
    public final synchronized IVideoController getVideoController() {
        return null;
    }

    @Override
    public final synchronized AdSizeSpec getAdSize() {
        return null;
    }

    @Override
    public final synchronized void setAdSize(AdSizeSpec adSize) {
        // Only the main-thread check runs here; the size is neither stored nor applied.
        Preconditions.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setAppEventListener(Dispatcher2 appEventListener) {
    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener) {

    }

    @Override
    public final void setUserId(String userId) {

    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {

    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel2 adRequest) throws RemoteException {
        // The main-thread check runs before any state is read.
        Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        // The load goes ahead when the app ID is present, or when the request carries contentInfo
        // even though the ID is missing; otherwise the error branch runs.
        if (!AdUtil.isAppIdMissing(this.context)
                || adRequest.contentInfo != null) {
            // A load that is already in progress is refused with false, and the close flag of that
            // load is left untouched.
            if (this.isLoading()) {
                return false;
            }
            // A fresh flag lets closeAd run once more for the new load, even if the previous load
            // was already closed.
            this.adShownFlag = new AtomicBoolean();
            // The delegate's result is returned unchanged; SessionListener is handed this
            // controller.
            return this.adLoaderDelegate.createRequest(adRequest, this.adUnitId, new ExtensionStub(), new SessionListener(this));
        } else {
            AdLogger.warn("Failed to load the ad because app ID is missing.");
            // The missing-ID error goes to the listener holder, and false tells the caller that
            // nothing was started.
            this.adListenerHolder.notifyError(
                    AdLogger.createError(AdErrorCode.APP_ID_MISSING, null, null));
            return false;
        }
    }

    @Override
    public final synchronized void showInterstitial() {

    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersiveModeEnabled) {

    }

    @Override
    public final void setAdCallback(AdCallbackHolder adListener) {

    }

    @Override
    public final void setAdInfo(ResponseInterface adInfo) {

    }

    @Override
    public final ResponseInterface getAdInfo() {
        return null;
    }

    @Override
    public final synchronized AdResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final Dispatcher2 getDispatcher() {
        return null;
    }

    @Override
    public final synchronized String getAdapterName() {
        return null;
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final void setParcelCode(ParcelCode parcelCode) {
        // The code is stored on the delegate's request builder, not on this controller.
        this.adLoaderDelegate.requestBuilder.parcelCode = parcelCode;
    }

    @Override
    public final void setCustomData(String customData) {

    }

    @Override
    public final void registerVideoControllerProxy(RemoteVideoController videoControllerProxy) {

    }

    @Override
    public final void execute() {
        // A timer-driven close uses state 3, the same code that onCloseRequested uses for the back
        // button.
        closeAd(3);
    }

    @Override
    public final void stop() {

    }

    @Override
    public final synchronized void onOverlayShown() {
        if (this.adRequestTimer != null) {
            // The start time is taken before any timer is scheduled, so it is set even when no
            // timeout applies.
            this.loadStartTime = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
            // adFlags is passed to schedule as the delay; a value of zero or less schedules
            // nothing.
            int maxTimeoutSeconds1 = this.adRequestTimer.adFlags;
            if (maxTimeoutSeconds1 > 0) {
                // The timer is built from adLoader.now() and the prefsStore clock, and is then
                // given an ExecuteTask2 bound to this controller.
                this.pendingTimer = new PausableDelayedTask(this.adLoader.now(), ServiceLocator.INSTANCE.prefsStore);
                this.pendingTimer.schedule(maxTimeoutSeconds1, new ExecuteTask2(this));
            }

        }
    }

    @Override
    public final synchronized void onOverlayHidden() {
        if (this.adRequestTimer != null) {
            AppOpenAdShower timer = this.adRequestTimer;
            // Elapsed time is now minus loadStartTime; for example, a start of 100 and a now of
            // 130 records 30, in prefsStore.currentTimeMillis() units.
            long loadLatencySeconds = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - this.loadStartTime;
            // State 1 marks a hide, which sets it apart from the close codes 2, 3, 4 and 6.
            timer.adLoader.record(loadLatencySeconds, 1);
        }
    }

    public final synchronized void closeAd(int adDisplayState) {
        // Only the first call of a load passes; a later call, such as the timer firing after the
        // user has closed the ad, does nothing.
        if (this.adShownFlag.compareAndSet(false, true)) {
            // The listener holder is released before the timer is cancelled and the elapsed time
            // is recorded.
            this.adListenerHolder.release();
            if (this.pendingTimer != null) {
                PausableDelayedTask pendingTimer = this.pendingTimer;
                // The pending timer is cancelled through sessionStore.
                ServiceLocator.INSTANCE.sessionStore.cancel(pendingTimer);
            }

            if (this.adRequestTimer != null) {
                // Defaults to -1 when the overlay was never shown; otherwise it is the elapsed
                // time, for example a start of 5000 and a now of 8000 gives 3000.
                long loadLatencySeconds1 = -1L;
                if (this.loadStartTime != -1L) {
                    loadLatencySeconds1 = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - this.loadStartTime;
                }

                this.adRequestTimer.adLoader.record(loadLatencySeconds1, adDisplayState);
            }

            // destroy cancels adRequestTimer but leaves the fields set.
            this.destroy();
        }

    }

    @Override
    public final void setLoadCallback(IAdRequestCallback callback) {
        // Stores the callback in the holder's callback reference.
        this.adListenerHolder.callback.set(callback);
    }

    @Override
    public final void onCloseRequested(OverlayCloseReason terminationType) {
        // Back button gives 3, close button 2, custom close 4 and app backgrounded 6; any other
        // reason leaves the ad open.
        switch (terminationType) {
            case BACK_BUTTON:
                this.closeAd(3);
                break;
            case CLOSE_BUTTON:
                this.closeAd(2);
                break;
            case CUSTOM_CLOSE:
                this.closeAd(4);
                break;
            case APP_BACKGROUNDED:
                this.closeAd(6);
        }

    }

    @Override
    public final synchronized void setResultListener(ResultListener adInfoListener) {
    }

    @Override
    public final synchronized void setValueCallback(ValueCallback valueCallback) {
    }

    @Override
    public final void setRemoteAdService(IRemoteAdService2 remoteService, String delegateAdapterClassName) {
    }

    @Override
    public final synchronized void setAdUnit(AdUnit adLoader) {
    }

    @Override
    public final synchronized void destroy() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        if (this.adRequestTimer != null) {
            // Cancels the request timer if there is one; destroy does not clear pendingTimer or
            // loadStartTime.
            this.adRequestTimer.cancel();
        }

    }

    @Override
    public final synchronized void pause() {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final synchronized void resume() {
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
    }

}
