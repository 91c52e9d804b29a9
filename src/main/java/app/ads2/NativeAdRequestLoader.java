/*
 * Starts a native ad load. It checks the request, fills the shared request state, builds a request
 * component with its listeners and stores the pending load, then adds a completion callback. Bad
 * input is reported by running an error task on the client executor and returning false. A started
 * load returns true.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.runtime.ServiceLocator;
import ads.internal.AdUtil;
import app.ads2.Preconditions.AdLogger;

public final class NativeAdRequestLoader implements RewardedAdLoader<SessionEvent> {
    /**
     * Replaced on each successful loadAd, which runs under the instance lock.
     */
    @GuardedBy("this")
    public PendingLoad pendingLoad;
    public final Clock clientComponent;
    public final Context context;
    public final ComponentHolder requestFactory;

    @GuardedBy("this")
    public final AdRequestBuilder requestState;

    public NativeAdRequestLoader(Clock clientComponent, Context context, ComponentHolder requestFactory, AdRequestBuilder requestState) {
        this.clientComponent = clientComponent;
        this.context = context;
        this.requestFactory = requestFactory;
        this.requestState = requestState;
    }

    @Override
    public final boolean isInitialized() {
        // The field is read into a local once, so the null check and the initialized read see the
        // same object even though this method does not lock.
        PendingLoad pendingLoad = this.pendingLoad;
        return pendingLoad != null && pendingLoad.initialized;
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel2 requestInfo, String adUnitId, AdHolder display, SessionCallback<? super SessionEvent> callback)
            throws RemoteException {
        Runnable task;

        final AdUtil browser = ServiceLocator.INSTANCE.urlNavigatorFactory;
        // The app id check is skipped when the request carries contentInfo; otherwise a missing
        // app id ends the load here.
        if (AdUtil.isAppIdMissing(context) && null == requestInfo.contentInfo) {
            AdLogger.warn("Failed to load the ad because app ID is missing.");
            task = new AppIdMissingTask(this);
        } else if (adUnitId == null) {
            AdLogger.warn("Ad unit ID should not be null for NativeAdLoader.");
            task = new InvalidAdUnitTask(this);
        } else {
            AdLogger.logAdUnitId(context, requestInfo.testMode);

            // A display that is an ErrorCodeHolder supplies its errorCode as the ad type; any
            // other display gives 1.
            int adType = display instanceof ErrorCodeHolder ? ((ErrorCodeHolder) display).errorCode : 1;
            AdRequestBuilder superstate = requestState;
            superstate.adUnitId = requestInfo;
            superstate.adType = adType;

            AdRequestData od = requestState.build();

            AdRequestBuilder4 requestBuilder;
            // When the flag is on, no load, render, click, impression or app event listeners are
            // added; only the parent binding and loader options are set, as in the other branch.
            if ((SdkGlobals.INSTANCE.flagAccessor.get(FlagKeys.skipLoaderListeners)).booleanValue()) {
                requestBuilder = clientComponent.newRequestBuilder();
                RequestContext.Builder contextBuilder = new RequestContext.Builder();
                contextBuilder.context = context;
                contextBuilder.adFormat = od;
                requestBuilder.adFormat = contextBuilder.build();
                ListenerSet2.Builder builder = new ListenerSet2.Builder();
                requestBuilder.eventListener = builder.build();
                requestBuilder.parent = new EventSourceBinding(requestFactory.component, requestFactory.cache.getDispatcher());
                requestBuilder.loaderOptions = new LoaderOptions(null);
            } else {
                requestBuilder = clientComponent.newRequestBuilder();
                RequestContext.Builder contextBuilder = new RequestContext.Builder();
                contextBuilder.context = context;
                contextBuilder.adFormat = od;
                requestBuilder.adFormat = contextBuilder.build();
                ListenerSet2.Builder builder = new ListenerSet2.Builder();
                // Every listener is bound to the client executor, so callbacks run there and not
                // on the loading thread.
                builder.addLoadListener(requestFactory.cache, clientComponent.getExecutor());
                builder.addRenderListener(requestFactory.renderer, clientComponent.getExecutor());
                builder.loadedListeners.add(new Binding<>(requestFactory.cache, clientComponent.getExecutor()));
                builder.addClickListener(requestFactory.cache, clientComponent.getExecutor());
                builder.addImpressionListener(requestFactory.cache, clientComponent.getExecutor());
                Executor requestExecutor = clientComponent.getExecutor();
                // The app event binding is added only when the builder already has an app event
                // listener list, and it carries the request options.
                if (builder.appEventListeners != null) {
                    Event requestEvent = new Event();
                    requestEvent.requestRef.set(od.requestOptions);
                    builder.appEventListeners.add(new Binding<>(requestEvent, requestExecutor));
                }
                requestBuilder.eventListener = builder.build();
                requestBuilder.parent = new EventSourceBinding(requestFactory.component, requestFactory.cache.getDispatcher());
                requestBuilder.loaderOptions = new LoaderOptions(null);
            }
            final AdRequestComponent request = requestBuilder.buildRequest();
            ((ClockImpl) clientComponent).adRepo.get().add(1);

            // The pending load must be stored before the listener is added, because the callback
            // receives it and isInitialized reads it.
            this.pendingLoad = new PendingLoad(
                    ExecutorUtils.defaultExecutor(),
                    clientComponent.getScheduledExecutor(),
                    request
                            .loader()
                            .load());

            LoaderCallback callback2 =
                    new LoaderCallback(
                            this, callback, request);

            PendingLoad pendingLoad = this.pendingLoad;

            // The failure-aware wrapper runs on the pending load's own executor once the load
            // future completes and then hands the result on to the LoaderCallback.
            pendingLoad.future.addListener(
                    new FutureCallbackRunnable<>(pendingLoad.future, new FailureAwareCallback(
                            pendingLoad, callback2)), pendingLoad.executor);

            return true;
        }

        // Only the two error paths reach this line, and each has set task, so the error is
        // reported on the executor rather than inside the lock.
        clientComponent.getExecutor().execute(task);
        return false;
    }
}
