/*
 * Keeps a future of an AdWebView engine that is created in the background, and queues work against
 * it. initializeEngine builds that future: EngineLoader produces the view on Executors2.executor,
 * then ResultPageLoader handles it on this instance's executor. Listener, configuration, message
 * and invoke calls each attach a callback to the stored future, so that work runs once the engine
 * exists. destroy queues teardown and clears the field. Every synchronized method does nothing, or
 * returns a null future, until initializeEngine has run, so it must be called first.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.futures.FutureFactory;
import app.logging.FutureLogger;
import app.runtime.ComponentHolder;

public final class NativeJavascriptExecutor {

    public final Context context;

    public final Executor executor;

    public final ConfigSource2 moduleLoader;

    public final SdkVersionInfo nativeBridge;

    public final ComponentHolder callbackHandler;

    public final ValueHolder valueHolder = new ValueHolder(null);

    public final CallbackRegistry registry = new CallbackRegistry();

    public final SchedulerConfig scheduler;

    public final TaskDispatcher timeoutPolicy;

    public final ExecutorOptions options;

    // null until initializeEngine() has run, and again after destroy()
    public ExecutableFuture<AdWebView> engineFuture;

    public NativeJavascriptExecutor(InitTask init) {
        this.context = init.context;
        this.executor = init.executor;
        this.moduleLoader = init.store;
        this.nativeBridge = init.config;
        this.callbackHandler = init.listener;
        this.scheduler = init.settings;
        this.timeoutPolicy = init.logger;
        this.options = init.tracker;
    }

    public final synchronized void destroy() {
        if (this.engineFuture == null) {
            return;
        }

        // The future is copied before the field is cleared, so the queued teardown still waits for
        // a pending engine load.
        ExecutableFuture<AdWebView> future = this.engineFuture;
        future.addListener(new FutureCallbackTask<>(future, new DestroyConsumer()), this.executor);
        // After this, the other methods return early until initializeEngine runs again.
        this.engineFuture = null;
    }

    public final synchronized void initializeEngine() {

        // The flag is read only here, so a change to it takes effect on the next initializeEngine
        // call.
        EngineLoader callback = new EngineLoader(this.context,
                this.moduleLoader, this.nativeBridge, this.callbackHandler,
                FlagRegistry.instance.accessor.get(Flags.NATIVE_ENGINE_SETTING));

        // Starting from an already completed null future makes EngineLoader run on the io executor
        // instead of on the calling thread.
        ExecutableFuture<AdWebView> baseline = FutureUtils.immediateFuture(null);

        Executor io = Executors2.executor;
        ExecutableFuture<AdWebView> engineFuture = FutureUtils.transformAsync(baseline, callback, io);
        ExecutableFuture<AdWebView> chained = FutureUtils.transform(engineFuture,
                new ResultPageLoader(this), this.executor);
        this.engineFuture = chained;

        // This only logs a failure; callers still see the failed future through invoke.
        FutureLogger.logFailure(chained,
                "NativeJavascriptExecutor.initializeEngine");

    }

    /**
     * If the engine was never initialized or was destroyed, the configuration is dropped silently.
     */
    public final synchronized void setAdConfiguration(AdConfiguration disposable, NetworkProvider adImpl) {

        if (this.engineFuture == null) {
            return;
        }

        ExecutableFuture<AdWebView> future = this.engineFuture;
        ConfigurationConsumer callback = new ConfigurationConsumer(disposable, adImpl);
        future.addListener(new FutureCallbackTask<>(future, callback), this.executor);
    }

    public final synchronized void registerListener(String str, ParameterizedListener<Object> adView) {
        if (this.engineFuture == null) {
            return;
        }

        ExecutableFuture<AdWebView> future =
                this.engineFuture;
        CallbackConsumer callback = new CallbackConsumer(str, adView);
        future.addListener(new FutureCallbackTask<>(future, callback), this.executor);
    }

    public final synchronized void sendMessage(String name, Map<String, ?> map) {
        if (this.engineFuture == null) {
            return;
        }

        ExecutableFuture<AdWebView> future = this.engineFuture;
        MessageConsumer consumer = new MessageConsumer(name, map);
        future.addListener(new FutureCallbackTask<>(future, consumer), this.executor);
    }

    public final synchronized void unregisterListener(String str, ParameterizedListener<Object> adView) {
        if (this.engineFuture == null) {
            return;
        }

        ExecutableFuture<AdWebView> future =
                this.engineFuture;
        SettingConsumer callback = new SettingConsumer(str, adView);
        future.addListener(new FutureCallbackTask<>(future, callback), this.executor);
    }

    /**
     * With no engine, this completes at once with null; otherwise JsBridgeInvoker runs on this
     * executor after the engine future resolves.
     */
    public final synchronized ExecutableFuture<JSONObject> invoke(String name, JSONObject json) {
        if (this.engineFuture == null) {
            return FutureUtils.immediateFuture(null);
        }

        return FutureUtils.transformAsync(this.engineFuture, new JsBridgeInvoker(this, name, json), this.executor);
    }

    /**
     * This method is not synchronized, but it goes through the synchronized registerListener. The
     * WeakListener holds the target only through the weak reference, so registration does not keep
     * the target alive.
     */
    public final <T> void registerWeakListener(WeakReference<T> weakReference, String str, ParameterizedListener<T> adView) {
        registerListener(str, new WeakListener<>(this, weakReference, str, adView, null));
    }

}
