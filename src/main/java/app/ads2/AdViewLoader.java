/*
 * Turns a finished signal step into a loading ad web view. It creates the view, builds a component
 * task around it, and optionally sends the view a view-config message. It then continues with
 * FinishTask on the loader executor. The view, its task and the message future all come from one
 * transform call.
 */
package app.ads2;


public final class AdViewLoader implements AdResponseTransformer {
    public final AdConfiguration adRequest;
    public final ResultCallbacks callbacks;
    public final SignalTaskFactory loaderContext;
    public final LinkEvent signals;

    public AdViewLoader(SignalTaskFactory loaderContext, AdConfiguration adRequest, LinkEvent signals, ResultCallbacks callbacks) {
        this.loaderContext = loaderContext;
        this.adRequest = adRequest;
        this.signals = signals;
        this.callbacks = callbacks;
    }

    /**
     * The incoming value is not read; the view's inputs all come from the fields set at
     * construction.
     */
    @Override
    public final ExecutableFuture transform(Object obj) throws AdWebViewException {
        SignalTaskFactory loaderContext = this.loaderContext;
        AdConfiguration adRequest = this.adRequest;
        LinkEvent signals = this.signals;
        ResultCallbacks callbacks = this.callbacks;
        AdWebView createAdWebView = loaderContext.collector.createAdWebView(loaderContext.clock.timeSource, adRequest, signals.event.url, adRequest.useFallback);
        createAdWebView.setAdUserVisible(adRequest.visibleOnLoad);
        callbacks.onViewCreated(loaderContext.context, createAdWebView.getView());
        // The future exists before the task so OverlayLauncher can hold it while the task is
        // built, and it is set to the task as soon as the task exists.
        ListenableSettableFuture listenableSettableFuture = new ListenableSettableFuture<>();
        AdapterRequest adapterRequest = new AdapterRequest(signals, adRequest, null);
        SdkResponse2 sdkResponse2 = new SdkResponse2(new OverlayLauncher(loaderContext.context, loaderContext.config, listenableSettableFuture, adRequest, createAdWebView, null), createAdWebView);
        BaseComponent createTask = loaderContext.signalSource.createTask(adapterRequest, sdkResponse2);
        listenableSettableFuture.set(createTask);
        // DismissCallback is registered on the task's lifecycle and runs on the main executor.
        createTask.getLifecycle().addListener(new DismissCallback(createAdWebView), Executors2.mainExecutor);
        ((AppComponent4) createTask).syncDispatcher.get().attach(createAdWebView, true);
        ExecutableFuture future;
        // With the skip flag on and the fallback path requested, no message is sent and the chain
        // goes on at once with a null result. Otherwise the view-config key and value are sent and
        // the chain waits for that message.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.skipSignalsFlag).booleanValue() && adRequest.useFallback) {
            future = FutureUtils.immediateFuture(null);
        } else {
            ActiveViewTracker activeViewTracker = ((AppComponent4) createTask).syncDispatcher.get();
            ViewConfig viewConfig = adRequest.viewConfig;
            future = ActiveViewTracker.sendMessage(createAdWebView, viewConfig.key, viewConfig.value);
        }
        // FinishTask gets the view, request and task once the chosen future completes.
        return FutureUtils.transform(future, new FinishTask(loaderContext, createAdWebView, adRequest, createTask), loaderContext.executor);
    }
}
