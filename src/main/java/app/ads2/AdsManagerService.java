/*
 * Serves the mobile-ads settings interface. It performs a one-time initialization of shared
 * services and optional refreshers. Mute and volume calls go to the shared player registry, and
 * adapter status calls go to the loader manager. Debug and custom-ad strings go to the remote
 * logger. Methods that read flags call FlagKeys.init on the context first, and the synchronized
 * methods share the instance monitor with initialize.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.runtime.ServiceLocator;
import app.ads2.Preconditions.AdLogger;
import app.wrapper.Box;
import app.ads2.ObjectWrapper;
import ads.internal.TouchCallback;

import java.util.List;

import javax.annotation.concurrent.GuardedBy;

public final class AdsManagerService extends MobileAdsSettingsStub {
    public final Dispatcher dispatcher;
    public final Context context;
    public final SdkVersionInfo adUnitConfig;
    public final AdapterInitializer loaderManager;
    @GuardedBy("this")
    public boolean initialized;
    public final Registry<RemoteProxy, ForwardingAdListener> adapterRegistry;
    public final ResultHolder4 settingsStore;
    public final RequestParams requestParams;
    public final SignalBridge signalBridge;

    public AdsManagerService(Context context, SdkVersionInfo adUnitConfig, RequestParams requestParams, Registry<RemoteProxy, ForwardingAdListener> adapterRegistry, SignalBridge signalBridge, AdapterInitializer loaderManager, ResultHolder4 settingsStore, Dispatcher dispatcher) {
        this.context = context;
        this.adUnitConfig = adUnitConfig;
        this.requestParams = requestParams;
        this.adapterRegistry = adapterRegistry;
        this.signalBridge = signalBridge;
        this.loaderManager = loaderManager;
        this.settingsStore = settingsStore;
        this.dispatcher = dispatcher;
        initialized = false;
    }

    @Override
    public final String getVersion() {
        return adUnitConfig.version;
    }

    @Override
    public final void setSettings(AdSettingsParcel settings) throws RemoteException {
        this.settingsStore.apply(context);
    }

    /**
     * Being synchronized, concurrent callers run one at a time and only the first passes the
     * guard.
     */
    @Override
    public final synchronized void initialize() {
        if (initialized) {
            AdLogger.info("Mobile ads is initialized already.");
            return;
        }
        // Flags are set up first because both branches below read them.
        FlagKeys.init(context);
        ServiceLocator.INSTANCE.fileCache.init(context, adUnitConfig);
        ServiceLocator.INSTANCE.tokenProvider.init(context);
        // The flag is set before the loader manager starts and before any refresher is queued.
        initialized = true;
        loaderManager.start();
        Flag<Boolean> initFlag = FlagKeys.initFlag;
        if (AdsConfig.INSTANCE.settings.get(initFlag).booleanValue()) {
            SignalBridge signalBridge = this.signalBridge;
            // The refresher is added as a file-cache listener and a first dispatch is queued on
            // the bridge's own executor; the dispatcher branch below does the same for the
            // dispatcher.
            ServiceLocator.INSTANCE.fileCache.getListeners().add(new SignalBridgeRefresher(signalBridge));
            signalBridge.executor.execute(() -> signalBridge.dispatch());
        }
        Flag<Boolean> dispatcherFlag = FlagKeys.dispatcherFlag;
        if (AdsConfig.INSTANCE.settings.get(dispatcherFlag).booleanValue()) {
            Dispatcher dispatcher = this.dispatcher;
            ServiceLocator.INSTANCE.fileCache.getListeners().add(new DispatcherRefresher(dispatcher));
            dispatcher.executor.execute(() -> dispatcher.dispatch());
        }
    }

    @Override
    public final synchronized void setAppMuted(boolean z) {
        ServiceLocator.INSTANCE.playerRegistry.setMuted(z);
    }

    @Override
    public final synchronized void setVolume(float f) {
        ServiceLocator.INSTANCE.playerRegistry.setVolume(f);
    }

    /**
     * The mute value reported is the player registry's enabled state.
     */
    @Override
    public final synchronized boolean isMuted() {
        return ServiceLocator.INSTANCE.playerRegistry.isEnabled();
    }

    @Override
    public final synchronized float getVolume() {
        return ServiceLocator.INSTANCE.playerRegistry.getVolume();
    }

    /**
     * Release only clears the loader manager's ready flag.
     */
    @Override
    public final void release() {
        loaderManager.ready = false;
    }

    @Override
    public final List<Info> getItems() throws RemoteException {
        return loaderManager.getItems();
    }

    /**
     * The callback is attached to the loader manager's load future, so it runs on that manager's
     * executor once loading completes.
     */
    @Override
    public final void requestItems(IndexedItemsCallback indexedItemsCallback) throws RemoteException {
        AdapterInitializer loaderManager = this.loaderManager;
        loaderManager.loadFuture.delegate.addListener(new ResultDispatchTask(loaderManager, indexedItemsCallback), loaderManager.executor);
    }

    /**
     * compareAndSet from null keeps the first callback; while one is set, later calls leave it
     * unchanged.
     */
    @Override
    public final void setCallback(Callback2 callback2) throws RemoteException {
        this.requestParams.callbackRef.compareAndSet(null, callback2);
    }

    @Override
    public final void setSignal(String str) {
        this.signalBridge.setSignal(str);
    }

    /**
     * A null or empty string is ignored; otherwise it reaches the remote logger only while the
     * debug-menu flag is on.
     */
    @Override
    public final synchronized void setVersionString(String str) {
        FlagKeys.init(context);
        if (!TextUtils.isEmpty(str)) {
            Flag<Boolean> flagValue = FlagKeys.debugMenuFlag;
            if (AdsConfig.INSTANCE.settings.get(flagValue).booleanValue()) {
                ServiceLocator.INSTANCE.remoteLogger.sendRequest(this.context, this.adUnitConfig, true, null, str, null, null);
            }
        }
    }

    @Override
    public final void loadCustomAd(String str, ObjectWrapper objectWrapper) {
        FlagKeys.init(context);
        Flag<Boolean> signalsFlag = FlagKeys.signalsFlag;
        String userAgent;
        // With the signals flag on, the navigator factory's user agent is preferred; an empty
        // result, or the flag being off, falls back to the caller's string, and if that is empty
        // too nothing is sent.
        if (AdsConfig.INSTANCE.settings.get(signalsFlag).booleanValue()) {
            userAgent = ServiceLocator.INSTANCE.urlNavigatorFactory.userAgent(context);
        } else {
            userAgent = "";
        }
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = str;
        }
        if (!TextUtils.isEmpty(userAgent)) {
            // The request goes out when either the debug-menu or the enabled flag is on. Only the
            // enabled flag also wraps the unwrapped Runnable in a ForwardingTask. Example: debug
            // on and enabled off sends the request with a null task.
            boolean booleanValue = AdsConfig.INSTANCE.settings.get(FlagKeys.debugMenuFlag).booleanValue()
                    | AdsConfig.INSTANCE.settings.get(FlagKeys.enabledFlag).booleanValue();
            ForwardingTask forwardingTask = null;
            if (AdsConfig.INSTANCE.settings.get(FlagKeys.enabledFlag).booleanValue()) {
                booleanValue = true;
                forwardingTask = new ForwardingTask(this, (Runnable) Box.unwrap(objectWrapper));
            }
            if (booleanValue) {
                ServiceLocator.INSTANCE.remoteLogger.sendRequest(this.context, this.adUnitConfig, true, null, userAgent, null, forwardingTask);
            }
        }
    }

    @Override
    public final void openDebugMenu(ObjectWrapper objectWrapper, String str) {
        String str2;
        // A null wrapper and a wrapper holding null each log their own message and show no menu.
        if (objectWrapper == null) {
            str2 = "Wrapped context is null. Failed to open debug menu.";
        } else {
            Context context = (Context) Box.unwrap(objectWrapper);
            if (context == null) {
                str2 = "Context is null. Failed to open debug menu.";
            } else {
                TouchCallback touchCallback = new TouchCallback(context);
                touchCallback.tag = str;
                // The menu's package name field is filled from the version string.
                touchCallback.packageName = this.adUnitConfig.version;
                touchCallback.show();
                return;
            }
        }
        AdLogger.error(str2);
    }
}
