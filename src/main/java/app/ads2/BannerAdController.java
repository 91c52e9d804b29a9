/*
 * Controls a single banner ad. It owns a frame layout that hosts the ad and forwards load requests
 * to AdLoadManager. It tears the ad down at most once per load. loadAd checks for an app ID and
 * for a load in progress before it starts. onAction records a start time and may schedule an
 * EngineInitRunnable on a PausableDelayedTask. doDestroy, reached from onClose and execute,
 * releases listeners, clears the frame, cancels the scheduled task and reports the close latency.
 * Most of the remaining interface methods do nothing, or return null, false or an empty bundle.
 */
package app.ads2;

import ad.overlay.OverlayCloseListener;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.common.AdEnvironment;
import app.common.Preconditions2;
import app.runtime.ServiceLocator;
import app.ads2.Preconditions.AdLogger;
import app.ads2.Wrapper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class BannerAdController extends AdViewBase implements OverlayCloseListener, AdActionListener, AdTask {
    /**
     * Created from the context in the constructor; getAdFrame wraps it and doDestroy empties it.
     */
    public final ViewGroup adFrame;
    public final ExecutorProvider adSettings;
    public final Context context;
    public final String adUnitId;
    public final AdLoadManager adManager;
    public final RemoteCallbackHolder2 listenerHolder;
    public final RendererInfo renderer;
    /**
     * Set only by onAction when the response's viewIndex is positive; doDestroy cancels it if it
     * exists.
     */
    public PausableDelayedTask loader;

    /**
     * Guarded by this object's lock and never assigned in this class; every reader here except
     * buildAdSize checks it for null.
     */
    @GuardedBy("this")
    public ViewAdEvent adResponse;
    /**
     * Lets doDestroy run its teardown at most once; loadAd swaps in a fresh false instance so the
     * next load can be torn down again.
     */
    public AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * -1 means onAction has not recorded a start; doDestroy then reports -1 instead of an elapsed
     * time.
     */
    public long startTime = -1L;

    public BannerAdController(ExecutorProvider adSettings, Context context, String adUnitId, AdLoadManager adManager,
                              RemoteCallbackHolder2 listenerHolder, RendererInfo renderer) {
        this.adFrame = new FrameLayout(context);
        this.adSettings = adSettings;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
        this.listenerHolder = listenerHolder;
        // Gives the shared holder a reference back to this controller before any load starts.
        listenerHolder.owner.set(this);
        this.renderer = renderer;
    }

    /**
     * Returns the adapter's AdSize.
     */
    @Override
    public final synchronized AdSizeSpec getAdSize() {
        Preconditions2.checkMainThread("getAdSize must be called on the main UI thread.");
        AdSizeSpec adSize = null;
        // Without a response the size is null. With a response, only the first entry of the slot
        // size list is used, and an empty list would make get(0) throw.
        if (adResponse != null) {
            List<?> slots = adResponse.slots.sizes;
            adSize = AdLogger.createAdSize(this.context, Collections.singletonList((SizeSpec) slots.get(0)));
        }
        return adSize;
    }

    @Override
    public final void onAction() {
        if (adResponse != null) {
            // Stored so doDestroy can report elapsed milliseconds; for example, a start at 1000
            // and a teardown at 4500 report 3500.
            startTime = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
            int lat = adResponse.viewIndex;
            // Only a positive viewIndex schedules the task; the value is passed as the first
            // argument to schedule, together with a runnable bound to this controller.
            if (lat > 0) {
                loader = new PausableDelayedTask(adSettings.getExecutor(), ServiceLocator.INSTANCE.prefsStore);
                loader.schedule(lat, new EngineInitRunnable(this));
            }
        }
    }

    /**
     * Specifies the ad listener.
     */
    @Override
    public final void setAdListener(IAdRequestCallback listener) {
        // Kept in listenerHolder, the same holder that receives the error from loadAd.
        listenerHolder.adListener.set(listener);
    }

    /**
     * Loads an ad using the parameters specified by {@code adRequest}.
     *
     * @param adRequest the parameters to use for the ad.
     */
    @Override
    public final synchronized boolean loadAd(AdRequestParcel2 adRequest) throws RemoteException {
        Preconditions2.checkMainThread("loadAd must be called on the main UI thread.");
        AdEnvironment environment = ServiceLocator.INSTANCE.environment;
        // When AdEnvironment requires an app ID for this context, a request without contentInfo
        // fails early. The error goes to listenerHolder.onError and false is returned without
        // touching adManager.
        if (AdEnvironment.requiresAppId(this.context) && adRequest.contentInfo == null) {
            AdLogger.error("Failed to load the ad because app ID is missing.");
            listenerHolder.onError(AdLogger.createError(AdErrorCode.APP_ID_MISSING, null, null));
            return false;
        }

        // If adManager already has a load running, this call returns false instead of starting a
        // second one.
        if (isLoading()) {
            return false;
        }
        // Reset before starting so that a teardown from an earlier load does not block the
        // teardown of this one.
        this.destroyed = new AtomicBoolean();
        LoadCallback listener = new LoadCallback();
        ViewAttachCallback viewAttachCallback = new ViewAttachCallback(this);
        // The result of startLoad is returned unchanged; the attach callback holds a reference to
        // this controller.
        return this.adManager.startLoad(adRequest, this.adUnitId, listener, viewAttachCallback);
    }

    /**
     * Returns the container where a banner ad is displayed.
     */
    @Override
    public final ObjectWrapper getAdFrame() {
        Preconditions2.checkMainThread("getAdFrame must be called on the main UI thread.");
        // Each call returns a new wrapper around the same frame.
        return new Wrapper<>(this.adFrame);
    }

    /**
     * Sets the app event listener.
     */
    @Override
    public final void setAppEventListener(ParcelCode appEventListener) {
        // Stored in the manager's config rather than in this controller.
        this.adManager.config.appEventListener = appEventListener;
    }

    /**
     * Gives the same size as getAdSize but skips the lock, the main-thread check and the null
     * check, so adResponse must already be set.
     */
    public static AdSizeSpec buildAdSize(BannerAdController controller) {
        return AdLogger.createAdSize(controller.context, Collections.singletonList((SizeSpec) controller.adResponse.slots.sizes.get(0)));
    }

    /**
     * Synchronized and guarded by compareAndSet, so repeated or concurrent calls for the same load
     * tear down only once; reason is forwarded unchanged to reportAdClosed.
     */
    public final synchronized void doDestroy(final int reason) {
        if (this.destroyed.compareAndSet(false, true)) {
            // When the response has a tracker, it is placed in pendingListener before release is
            // called.
            if (this.adResponse != null && this.adResponse.tracker != null) {
                this.listenerHolder.pendingListener.set(this.adResponse.tracker);
            }

            this.listenerHolder.release();
            this.adFrame.removeAllViews();
            // Cancels, through sessionStore, the task that onAction scheduled, if onAction created
            // one.
            if (this.loader != null) {
                ServiceLocator.INSTANCE.sessionStore.cancel(this.loader);
            }

            if (this.adResponse != null) {
                // Elapsed time since onAction, or -1 when onAction never recorded a start.
                long lat = this.startTime != -1L ? ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - this.startTime : -1L;
                this.adResponse.eventReporter.reportAdClosed(lat, reason);
            }

            // Ends with destroy, which runs the main-thread check, so doDestroy is subject to that
            // check too.
            this.destroy();
        }

    }

    /**
     * Returns the ad unit ID specified in the ad request.
     */
    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final Dispatcher2 getDispatcher() {
        return null;
    }

    @Override
    public final void onClose() {
        // Close passes reason 4 and execute passes 3; both go through the same once-only teardown.
        this.doDestroy(4);
    }

    @Override
    public final void setUserId(String userId) {
    }

    /**
     * Destroys the loaded ad response.
     */
    @Override
    public final synchronized void destroy() {
        Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
        // Releases the response but leaves the field set, so later getters still see a non-null
        // adResponse.
        if (this.adResponse != null) {
            this.adResponse.release();
        }
    }

    @Override
    public final synchronized void setAdUnit(AdUnit adUnit) {
    }

    @Override
    public final void setInAppPurchaseListener(PurchaseListenerBinder listener) {
    }

    @Override
    public final synchronized void setResultListener(ResultListener listener) {
    }

    @Override
    public final void setTerminationListener(IOnTerminated listener) {

    }

    @Override
    public final void setConsentListener(IConsentListener listener) {
    }

    @Override
    public final void setRemoteAdService(IRemoteAdService2 service, String name) {
    }

    @Override
    public final void setCallback(AdValueCallback callback) {
    }

    @Override
    public final void setRemoteCallback(AdRemoteCallback callback) {
    }

    @Override
    public final void setVideoOptions(AdUnit options) {
    }

    @Override
    public final synchronized void setAdSize(AdSizeSpec adSize) {
        // Only the thread check runs; the requested size is not stored.
        Preconditions2.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setSignalSource(SignalSource source) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) {
    }

    @Override
    public final synchronized void resume() {
        Preconditions2.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setCustomData(String data) {
    }

    @Override
    public final synchronized void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final synchronized RemoteVideoController getVideoController() {
        return null;
    }

    @Override
    public final AdValueCallback getValueCallback() {
        return null;
    }

    @Override
    public final synchronized void stopLoading() {
    }

    @Override
    public final void setDispatcher(Dispatcher2 dispatcher) {
    }

    @Override
    public final synchronized void setStateListener(AdStateListener listener) {
    }

    @Override
    public final synchronized String getAdVersion() {
        return null;
    }

    @Override
    public final void execute() {
        this.doDestroy(3);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final synchronized boolean isLoading() {
        // Loading state lives in adManager, so the guard in loadAd and this method always agree.
        return this.adManager.isLoading();
    }

    @Override
    public final synchronized ResponseInterface getAdInfo() {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        // Returns a new empty Bundle on every call.
        return new Bundle();
    }

    @Override
    public final boolean isInitialized() {
        // Always reports not initialized.
        return false;
    }

    @Override
    public final synchronized void pause() {
        Preconditions2.checkMainThread("pause must be called on the main UI thread.");
    }
}
