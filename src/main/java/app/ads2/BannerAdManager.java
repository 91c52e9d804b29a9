/*
 * Drives one banner ad slot. The caller's sizes and settings collect in requestBuilder, and loadAd
 * turns them into a request through buildRequest and starts its load future. A LoadCompletion
 * callback is registered on that future with the clock's executor. The @GuardedBy fields
 * requestBuilder, activeLoader, customRenderedListener and pendingLoad are shared state, handled
 * inside synchronized methods, and many entry points also require the main UI thread. Pause,
 * resume, destroy, manual impressions and size changes are forwarded to activeLoader when one is
 * set. maybeRefresh repeats the last request only when the container is on screen.
 */
package app.ads2;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import ads.internal.AdUtil;
import app.ads2.Preconditions;
import app.ads2.Preconditions.AdLogger;
import app.ads2.Preconditions.ErrorSource;
import app.ads2.ObjectWrapper;

public final class BannerAdManager extends BaseAdView implements AdViewCallbacks {
    
    /**
     * Root FrameLayout returned by getView, handed to every built request as its container, and
     * checked by maybeRefresh through its parent for visibility.
     */
    public final ViewGroup adContainer;
    /**
     * Also cast to AdsComponent in the constructor. It supplies the executor for callbacks and
     * listener registration, and a fresh RequestBuilder for each load.
     */
    public final Clock clock;
    public final Context context;
    public final AdRenderer renderer;
    
    /**
     * Accumulates settings between loads: adSize and useLoaderAdSize, adUnitIdValue (the unit id
     * string), adUnitId (the last AdRequestParcel2 given to loadAdInternal, reused by
     * maybeRefresh), manual impressions, video options and the correlation id provider.
     */
    @GuardedBy("this")
    public final AdRequestBuilder requestBuilder = new AdRequestBuilder();
    
    /**
     * Read by the lifecycle, size, response and video methods, each of which does nothing or
     * returns null while it is null. No method in this class assigns it.
     */
    @GuardedBy("this")
    public ViewBinder activeLoader;
    
    /**
     * Copied by reference into a new ConnectorHolder each time a request is built, so a listener
     * set later only reaches later loads.
     */
    @GuardedBy("this")
    public ResultListener customRenderedListener;
    
    /**
     * Future of the last started load. While it is non-null, loadAdInternal refuses to start
     * another load, whether or not that future is done.
     */
    @GuardedBy("this")
    public ExecutableFuture<ViewBinder> pendingLoad;
    
    /**
     * Size last given to the constructor or setAdSize. loadAd reapplies it, and its autoSize flag
     * decides whether maybeRefresh may take the size from the loader.
     */
    public AdSizeSpec currentAdSize;
    public final AdClickForwarder clickForwarder;
    /**
     * Holds the ad, app event and paid event listener slots set below, and is registered with the
     * request's listener set in the default buildRequest branch.
     */
    public final Event adEventListeners;

    public BannerAdManager(Clock clock, Context context, AdSizeSpec adSize, String adUnitId) {
        this.clickForwarder = new AdClickForwarder();
        this.adEventListeners = new Event();
        this.adContainer = new FrameLayout(context);
        this.clock = clock;
        this.context = context;
        
        requestBuilder.adSize = adSize;
        requestBuilder.adUnitIdValue = adUnitId;
        
        // The clock must also be an AdsComponent, or this cast throws ClassCastException; its
        // providers supply the executor and error source for the renderer.
        AdsComponent component = (AdsComponent) clock;
        ScheduledExecutorService executor = component.scheduledExecutor.get();
        ErrorSource errorSource = component.errorSourceProvider.get();
        AdRenderer tempRenderer = new AdRenderer(executor, errorSource);
        AdLogger.checkNotNull(tempRenderer, "Cannot return null from a non-@Nullable @Provides method");
        this.renderer = tempRenderer;
        
        // The renderer is attached to this manager with the clock's executor, and currentAdSize
        // starts as the constructor size.
        renderer.attach(this, clock.getExecutor());
        currentAdSize = adSize;
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel2 request) {
        // Reapplies the last explicitly set size before every load, so a size that maybeRefresh
        // resolved from the loader does not carry into a load the caller starts.
        updateAdSize(currentAdSize);
        return loadAdInternal(request);
    }

    /**
     * Sets the size for the next request, but takes useLoaderAdSize from currentAdSize.autoSize
     * rather than from size. For example, with currentAdSize auto-sized and a fixed size passed
     * in, useLoaderAdSize stays true.
     */
    public final synchronized void updateAdSize(AdSizeSpec size) {
        requestBuilder.adSize = size;
        requestBuilder.useLoaderAdSize = currentAdSize.autoSize;
    }

    public final synchronized boolean loadAdInternal(AdRequestParcel2 request) {
        Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        
        // Without an app ID, a load is only allowed when the request carries contentInfo.
        // Otherwise APP_ID_MISSING is reported to the ad listeners and false is returned.
        if (AdUtil.isAppIdMissing(context) && request.contentInfo == null) {
            AdLogger.logMessage("Failed to load the ad because app ID is missing.");
            if (adEventListeners != null) {
                adEventListeners.onAdFailedToLoad(AdLogger.createError(AdErrorCode.APP_ID_MISSING, null, null));
            }
            return false;
        }
        
        // A non-null pendingLoad refuses the load even if that future has finished, unlike
        // isLoading, which also checks isDone.
        if (pendingLoad != null) {
            return false;
        }
        
        AdLogger.logTestMode(context, request.testMode);
        // The request parcel is kept so that maybeRefresh can repeat it; build() then turns the
        // builder's fields into the AdRequestConfig2.
        requestBuilder.adUnitId = request;
        AdRequestConfig2 config = requestBuilder.build();
        
        // With the ENFORCE_AD_SIZE flag on, a fluid size is rejected with INVALID_AD_SIZE before
        // any request is built.
        if (FeatureFlags.ENFORCE_AD_SIZE.get().booleanValue() && requestBuilder.adSize.fluid && adEventListeners != null) {
            adEventListeners.onAdFailedToLoad(AdLogger.createError(AdErrorCode.INVALID_AD_SIZE, null, null));
            return false;
        }
        
        AbstractRequestFactory tempRequest = buildRequest(config);
        ExecutableFuture<ViewBinder> loadFuture = tempRequest.getMetadata().load();
        // pendingLoad is recorded before the completion listener is attached, so from here on
        // further loads are refused.
        pendingLoad = loadFuture;
        
        // LoadCompletion receives this manager and the request factory, and is registered on the
        // future through FutureCallbackTask with the clock's executor.
        LoadCompletion completion = new LoadCompletion(this, tempRequest);
        loadFuture.addListener(new FutureCallbackTask<>(loadFuture, completion), clock.getExecutor());
        return true;
    }

    /**
     * Builds the request in one of two ways, depending on NEW_REQUEST_FLAG. Both ways share the
     * parser (the Android context plus the config), the custom-rendered listener, the default key
     * store, the renderer-backed timeout and the ad container.
     */
    public final synchronized AbstractRequestFactory buildRequest(AdRequestConfig2 config) {
        if (ConfigRegistry.instance.flagStore.getValue(AdFlags.NEW_REQUEST_FLAG).booleanValue()) {
            RequestBuilder builder = clock.newRequestBuilder();
            RequestContext.Builder contextBuilder = new RequestContext.Builder();
            contextBuilder.context = this.context;
            contextBuilder.adFormat = config;
            RequestContext context = contextBuilder.build();
            
            builder.parser = context;
            // In this branch the listener set is built empty, so neither adEventListeners nor
            // clickForwarder is registered with the request.
            builder.tokenSource = new ListenerSet2.Builder().build();
            builder.templateSource = new ConnectorHolder(customRenderedListener);
            builder.keyStore = new KeyStoreHolder(AdConfig2.DEFAULT, null);
            builder.timeout = new ConfigHolder2(renderer);
            builder.clientHandler = new ContainerHolder(adContainer);
            return builder.build();
        }

        RequestBuilder builder = clock.newRequestBuilder();
        RequestContext.Builder contextBuilder = new RequestContext.Builder();
        contextBuilder.context = this.context;
        contextBuilder.adFormat = config;
        RequestContext context = contextBuilder.build();
        
        builder.parser = context;
        
        // In the default branch, adEventListeners is registered for request, start, event, close,
        // error, promotion and presenter callbacks, and clickForwarder for request callbacks, all
        // delivered on the clock's executor.
        ListenerSet2.Builder listenerBuilder = new ListenerSet2.Builder();
        listenerBuilder.addRequest(adEventListeners, clock.getExecutor());
        listenerBuilder.addRequest(clickForwarder, clock.getExecutor());
        listenerBuilder.startListeners.add(new Binding<>(adEventListeners, clock.getExecutor()));
        listenerBuilder.addEvent(adEventListeners, clock.getExecutor());
        listenerBuilder.addClose(adEventListeners, clock.getExecutor());
        listenerBuilder.addError(adEventListeners, clock.getExecutor());
        listenerBuilder.promotionListeners.add(new Binding<>(adEventListeners, clock.getExecutor()));
        listenerBuilder.addPresenter(adEventListeners, clock.getExecutor());
        
        builder.tokenSource = listenerBuilder.build();
        builder.templateSource = new ConnectorHolder(customRenderedListener);
        builder.keyStore = new KeyStoreHolder(AdConfig2.DEFAULT, null);
        builder.timeout = new ConfigHolder2(renderer);
        builder.clientHandler = new ContainerHolder(adContainer);
        return builder.build();
    }

    @Override
    public final synchronized void maybeRefresh() {
        // Visibility is judged only when the container sits inside a View parent; a detached
        // container counts as off screen.
        boolean isOnScreen = false;
        ViewParent parent = adContainer.getParent();
        
        if (!(parent instanceof View)) {
            isOnScreen = false;
        } else {
            View view = (View) parent;
            
            PowerManager powerManager = null;
            // PowerManager comes from the application context and may stay null. The keyguard
            // service is used only if it is a KeyguardManager. Both are passed to
            // AdUtil.isViewOnScreen with the parent view.
            Context appContext = view.getContext().getApplicationContext();
            if (appContext != null) {
                powerManager = (PowerManager) appContext.getSystemService("power");
            }

            KeyguardManager keyguardManager = null;
            Context viewContext = view.getContext();
            Object service = viewContext.getSystemService("keyguard");
            
            if (service != null && service instanceof KeyguardManager) {
                keyguardManager = (KeyguardManager) service;
            }
            
            isOnScreen = AdUtil.isViewOnScreen(view, powerManager, keyguardManager);
        }

        if (isOnScreen) {
            // The requested size is kept unless a loader reports a subtitle size and
            // useLoaderAdSize is set. In that case the size is resolved from that subtitle through
            // AdLogger.resolveAdSize.
            AdSizeSpec sizeToLoad = requestBuilder.adSize;
            if (activeLoader != null && activeLoader.getSubtitle() != null) {
                if (requestBuilder.useLoaderAdSize) {
                    sizeToLoad = AdLogger.resolveAdSize(context, 
                        Collections.singletonList(activeLoader.getSubtitle()));
                }
            }
            
            updateAdSize(sizeToLoad);
            // Repeats the last stored request parcel. The boolean result is ignored, so a refresh
            // while pendingLoad is set does nothing.
            loadAdInternal(requestBuilder.adUnitId);
        } else {
            // Not visible yet: try again later.
            renderer.scheduleRetry(60);
        }
    }

    @Override
    public final synchronized void pause() {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
        // Lifecycle calls are forwarded with a null argument and do nothing until a loader exists.
        if (activeLoader != null) {
            activeLoader.lifecycle.pause(null);
        }
    }

    @Override
    public final synchronized void setAdSize(AdSizeSpec size) {
        Preconditions.checkMainThread("setAdSize must be called on the main UI thread.");
        // Updates both the next-request size and currentAdSize, and rebinds an existing loader's
        // view into the container at the new size without starting a load.
        requestBuilder.adSize = size;
        currentAdSize = size;
        
        if (activeLoader != null) {
            activeLoader.bindView(adContainer, size);
        }
    }

    @Override
    public final synchronized String getAdUnitId() {
        return requestBuilder.adUnitIdValue;
    }

    @Override
    public final synchronized AdSizeSpec getAdSize() {
        Preconditions.checkMainThread("getAdSize must be called on the main UI thread.");
        
        // With a loader present, the size comes from its getTitle(), whereas maybeRefresh uses
        // getSubtitle(); otherwise the requested size is returned.
        if (activeLoader != null) {
            return AdLogger.resolveAdSize(context, 
                Collections.singletonList(activeLoader.getTitle()));
        }
        return requestBuilder.adSize;
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        // Null when there is no loader or no response yet; getMediationAdapterName returns the
        // same adapterClassName.
        if (activeLoader == null || activeLoader.adResponse == null) {
            return null;
        }
        return activeLoader.adResponse.adapterClassName;
    }

    @Override
    public final synchronized void destroy() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        if (activeLoader != null) {
            activeLoader.destroy();
        }
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {
        Preconditions.checkMainThread("setManualImpressionsEnabled must be called from the main thread.");
        requestBuilder.manualImpressionsEnabled = enabled;
    }

    @Override
    public final boolean isAutoRefreshing() {
        return false;
    }

    @Override
    public final synchronized ResponseInterface getResponseInfo() {
        // Response info is exposed only when RESPONSE_INFO_ENABLED is on and a loader is present;
        // otherwise null is returned.
        if (!ConfigRegistry.instance.flagStore.getValue(AdFlags.RESPONSE_INFO_ENABLED).booleanValue()) {
            return null;
        }
        if (activeLoader == null) {
            return null;
        }
        return activeLoader.adResponse;
    }

    @Override
    public final Bundle getAdMetadata() {
        Preconditions.checkMainThread("getAdMetadata must be called on the main UI thread.");
        // Returns a new empty Bundle on every call; no metadata is kept here.
        return new Bundle();
    }

    @Override
    public final synchronized void setVideoOptions(AdUnit options) {
        Preconditions.checkMainThread("setVideoOptions must be called on the main UI thread.");
        requestBuilder.videoOptions = options;
    }

    @Override
    public final void setPreloadEnabled(boolean enabled) {}

    @Override
    public final void setAppEventListener(ValueCallback listener) {
        Preconditions.checkMainThread("setAppEventListener must be called on the main UI thread.");
        // Not synchronized, since the listener goes into adEventListeners and not into guarded
        // state.
        adEventListeners.appEventListener.set(listener);
    }

    @Override
    public final synchronized void setCorrelationIdProvider(CorrelationIdProvider provider) {
        Preconditions.checkMainThread("setCorrelationIdProvider must be called on the main UI thread");
        requestBuilder.correlationIdProvider = provider;
    }

    @Override
    public final ValueCallback getAppEventListener() {
        return adEventListeners.getAppEventListener();
    }

    @Override
    public final void setCodeListener(ParcelCode listener) {}

    @Override
    public final void setServiceInfo(IRemoteAdService2 service, String json) {}

    @Override
    public final void setAdListener(RemoteCallback listener) {
        Preconditions.checkMainThread("setAdListener must be called on the main UI thread.");
        clickForwarder.setListener(listener);
    }

    @Override
    public final void setAdLoadCallback(IAdRequestCallback callback) {}

    @Override
    public final void setPurchaseListener(InAppPurchaseListener listener) {}

    @Override
    public final synchronized void setOnCustomRenderedAdLoadedListener(ResultListener listener) {
        Preconditions.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
        customRenderedListener = listener;
    }

    @Override
    public final synchronized void resume() {
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
        if (activeLoader != null) {
            activeLoader.lifecycle.resume(null);
        }
    }

    @Override
    public final ObjectWrapper getView() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        // Each call wraps adContainer in a new Wrapper.
        return new Wrapper<>(adContainer);
    }

    @Override
    public final void setAdMetadataListener(IOnTerminated listener) {
        Preconditions.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
    }

    @Override
    public final void setCustomId(String id) {}

    @Override
    public final void setAdOptions(AdOptions options) {}

    @Override
    public final void showInterstitial() {}

    @Override
    public final void stopAd() {}

    @Override
    public final synchronized void recordManualImpression() {
        Preconditions.checkMainThread("recordManualImpression must be called on the main UI thread.");
        if (activeLoader != null) {
            // Forwarded as onRecycle() on the active loader and does nothing without one; for a
            // RunnableAdPresenter loader, onRecycle is empty.
            activeLoader.onRecycle();
        }
    }

    @Override
    public final void setMediaOptions(VideoOptions options) {}

    @Override
    public final void setTemplateId(String id) {}

    @Override
    public final synchronized VideoController getVideoController() {
        Preconditions.checkMainThread("getVideoController must be called from the main thread.");
        // Video control comes from the loader's getModel(); RunnableAdPresenter, for instance,
        // returns null.
        if (activeLoader != null) {
            return activeLoader.getModel();
        }
        return null;
    }

    @Override
    public final Dispatcher2 getAdListener() {
        return adEventListeners.getAdListener();
    }

    @Override
    public final void setAdListener(Dispatcher2 listener) {
        Preconditions.checkMainThread("setAdListener must be called on the main UI thread.");
        adEventListeners.adListener.set(listener);
    }

    @Override
    public final synchronized String getMediationAdapterName() {
        if (activeLoader == null || activeLoader.adResponse == null) {
            return null;
        }
        return activeLoader.adResponse.adapterClassName;
    }

    @Override
    public final synchronized boolean isLoading() {
        // True only after a load has started and before its future is done; false before any load.
        return pendingLoad != null && !pendingLoad.isDone();
    }

    @Override
    public final void setPaidEventListener(IConsentListener listener) {
        Preconditions.checkMainThread("setPaidEventListener must be called on the main UI thread.");
        adEventListeners.paidEventListener.set(listener);
    }
}
