/*
 * Loads ads through a remote adapter in two steps. prepare sets the app id and starts a load,
 * choosing loadAdAsync when the ad format type is 3 and loadNativeAd otherwise. load wraps the
 * adapter in an AdShowHandler, builds an ad component from the request and wires the component's
 * listener into the handler. It then sets a new ClassRegistrationTask as the callback's delegate
 * and returns the component's result.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import dynamic.ContextHolder;

/**
 * An {@link AdapterLoader} that loads rewarded RTB ads.
 */
public final class RewardedRtbAdLoader implements AdapterLoader {
  public final Context context;
  public final ProviderSpec adapterProvider;

  public RewardedRtbAdLoader(Context context,ProviderSpec adapterProvider) {
    this.context = context;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public final void prepare(LinkEvent feature,AdConfiguration params,AdapterHolder closeable) throws WrappedException {
    try {
      ((AdLoaderService) closeable.adapter).setAppId(params.appId);
      // Both calls take the same arguments; only the adapter method differs by format type.
      if (feature.request.adFormat.adFormat.type == 3) {
        ((AdLoaderService) closeable.adapter).loadAdAsync(
            params.adUnitId,
            params.adFormat.toString(),
            feature.request.adFormat.requestInfo,
            new ContextHolder<>(context),
            new ForwardingCallback3(this, closeable),
            (RemoteCallbacks) closeable.listener);
      } else {
        ((AdLoaderService) closeable.adapter).loadNativeAd(
            params.adUnitId,
            params.adFormat.toString(),
            feature.request.adFormat.requestInfo,
            new ContextHolder<>(context),
            new ForwardingCallback3(this, closeable),
            (RemoteCallbacks) closeable.listener);
      }
    } catch (RemoteException e) {
      // A RemoteException from setAppId or either load call is logged here, so prepare still
      // returns normally.
      Preconditions.AdLogger.logError("Remote exception loading a rewarded RTB ad", e);
    }
  }

  @Override
  public final Object load(LinkEvent configSource,AdConfiguration params,AdapterHolder closeable) throws WrappedException, ErrorResponse2 {
    AdShowHandler handler = new AdShowHandler(params, (AdLoaderService) closeable.adapter, true);
    AdComponent appComponent = adapterProvider.createProvider(
        new AdapterRequest(configSource, params, closeable.listenerId),
        new AdShowHandlerModule(handler));
    // Set only after createProvider, because the listener comes from the component built with this
    // handler's module.
    handler.listener = appComponent.getListener();
    // Assumes the holder's listener is a ForwardingCallback and the component is an
    // AdComponentImpl; otherwise these casts throw ClassCastException.
    ForwardingCallback callback = (ForwardingCallback) closeable.listener;
    AdComponentImpl component = (AdComponentImpl) appComponent;
    callback.setDelegate(
        new ClassRegistrationTask(
            component.providerContextProvider.get(),
            component.signalListenerSetProvider.get(),
            component.executorSetProvider.get(),
            component.pageSetProvider.get(),
            component.stateSourceProvider.get(),
            component.eventModule.appEventDispatcherProvider.get(),
            component.callbackDispatcherProvider.get(),
            component.lifecycleDispatcherProvider.get(),
            component.retryPolicyProvider.get(),
            component.registrationListenersProvider.get()));
    return appComponent.getResult();
  }
}
