/*
 * Loads a view ad through a remote adapter and then wires the loaded view into a component built
 * by the request factory. prepare() works out the ad size and calls the remote loadAd, choosing
 * the overload by the SDK minor version. load() runs afterwards on the same ListenerHolder: it
 * wraps the adapter's view, builds the component, starts visibility tracking, registers an adapter
 * listener on the executor and routes callbacks to the component's renderer. Both methods cast the
 * holder's adapter to RemoteProxy and its listener to a callback type, so any other types fail
 * with a ClassCastException.
 */
package app.ads2;

import ads.sdk.AdSize;
import android.content.Context;
import android.view.View;

import app.dynamic.ObjectWrapper;
import app.helpers.SerializationUtils;
import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.Executor;

/**
 * An {@link AdLoader} that loads a {@link View} ad through a
 * {@link RemoteProxy} and builds its components with an {@link AbstractRequestFactory}.
 */
public final class ViewRendererFactory implements AdLoader<ViewBinder> {
  public final Executor executor;
  public final Context context;
  public final SdkVersionInfo config;
  public final AbstractRequestFactory viewFactory;

  public ViewRendererFactory(Context context, SdkVersionInfo config,
      AbstractRequestFactory viewFactory,
      Executor executor) {
    this.context = context;
    this.config = config;
    this.viewFactory = viewFactory;
    this.executor = executor;
  }

  @Override
  public void prepare(LinkEvent request, AdConfiguration response,
      ListenerHolder adapter) throws WrappedException {
    AdSizeSpec targetingSize = request.request.adFormat.adSizeSpec;
    AdSizeSpec size;
    // Fluid requests keep the targeting width and height with the fluid flag set; other requests
    // derive their size from the response's size list.
    if (targetingSize.fluid) {
      AdSize fluidSize = new AdSize(targetingSize.width, targetingSize.height);
      fluidSize.fluid = true;
      fluidSize.height = targetingSize.height;
      size = new AdSizeSpec(context, fluidSize);
    } else {
      size = AdLogger.createSizeSpec(context, response.sizes);
    }
    // Minor versions below 4100000 get the older loadAd without identity; from 4100000 up the
    // response identity is serialized and passed as an extra argument.
    if (config.minor < 4100000) {
      RemoteProxy proxy = (RemoteProxy) adapter.adapter;
      String adType = response.adType.toString();
      RemoteCallbacks callbacks = (RemoteCallbacks) adapter.listener;
      try {
        proxy.remoteAdapter.loadAd(new Wrapper<>(context), size, request.request.adFormat.requestInfo,
            adType, callbacks);
      } catch (Throwable e) {
        // Any throwable from the remote call, checked or not, is rethrown wrapped so callers only
        // handle WrappedException.
        throw new WrappedException(e);
      }
    } else {
      RemoteProxy proxy = (RemoteProxy) adapter.adapter;
      String adType = response.adType.toString();
      String identity = SerializationUtils.serialize(response.identity);
      RemoteCallbacks callbacks = (RemoteCallbacks) adapter.listener;
      try {
        proxy.remoteAdapter.loadAd(new Wrapper<>(context), size, request.request.adFormat.requestInfo,
            adType, identity, callbacks);
      } catch (Throwable e) {
        throw new WrappedException(e);
      }
    }
  }

  @Override
  public ViewBinder load(LinkEvent request,
      AdConfiguration response, ListenerHolder adapter) throws WrappedException, ErrorResponse2 {
    AbstractRequestFactory factory = viewFactory;
    String listenerId = adapter.listenerId;
    AdapterRequest request2 = new AdapterRequest(request, response, listenerId);
    View view = ((RemoteProxy) adapter.adapter).getView();
    RemoteProxy adapterRef = (RemoteProxy) adapter.adapter;
    RendererWrapper clickWrapper = new RendererWrapper(adapterRef);
    // Takes the first response size, so an empty size list throws here.
    SizeSpec size = response.sizes.get(0);
    // The binder's second argument is passed as null.
    NativeAdViewBinder viewBinder = new NativeAdViewBinder(view, null, clickWrapper, size);
    AppComponent appComponent = factory.createRequest(request2, viewBinder);
    ((AppComponent3) appComponent).visibilityTrackerProvider.get()
        .trackView(((RemoteProxy) adapter.adapter).getView());
    ListenerRegistry moduleListener = appComponent.getListenerRegistry();
    RemoteProxy finalAdapterRef = (RemoteProxy) adapter.adapter;
    AdapterListener adapterListener = new AdapterListener(finalAdapterRef);
    // Listener callbacks run on the executor given at construction, not on the calling thread.
    moduleListener.addListener(adapterListener, executor);
    ((ForwardingCallback) adapter.listener).setDelegate(appComponent.getRenderer());
    return appComponent.getResult();
  }

}
