/*
 * Bridges ad loading to a remote adapter service held in a ListenerHolder. load builds a task from
 * the factory and wires its sink into the show handler and its source into the holder's forwarding
 * listener. prepare sets the app id and then requests a banner ad.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

/** Loads and prepares ads through the adapter held by a {@link ListenerHolder}. */
public final class AdLoaderAdapter implements AdLoader {
  public final Context context;
  public final AdTaskFactory loaderFactory;

  public AdLoaderAdapter(Context context, AdTaskFactory loaderFactory) {
    this.context = context;
    this.loaderFactory = loaderFactory;
  }

  /**
   * Requires listenerHolder.adapter to be an AdLoaderService and listenerHolder.listener to be a
   * ForwardingCallback, or the casts fail.
   */
  @Override
  public final Object load(
      LinkEvent session,
      AdConfiguration request,
      ListenerHolder listenerHolder)
      throws WrappedException, ErrorResponse2 {
    AdLoaderService bannerAdService = (AdLoaderService) listenerHolder.adapter;
    AdShowHandler loadCallback =  new AdShowHandler(request, bannerAdService, false);
    AdapterRequest adapterRequest = new AdapterRequest(session, request, listenerHolder.listenerId);
    BaseComponent t = loaderFactory.createTask(adapterRequest, new ServiceBinder(loadCallback));
    // The handler is created before the task it feeds, so its projector can only be set once
    // createTask has returned.
    loadCallback.projector = t.getSink();
    ((ForwardingCallback) listenerHolder.listener).setDelegate(t.getSource());
    return t.getResult();
  }

  @Override
  public final void prepare(LinkEvent session, AdConfiguration request, ListenerHolder listenerHolder)
      throws WrappedException {
    // setAppId runs before loadBannerAd, and a RemoteException from either is rethrown as a
    // WrappedException.
    try {
      ((AdLoaderService) listenerHolder.adapter).setAppId(request.appId);
      ((AdLoaderService) listenerHolder.adapter)
          .loadBannerAd(
              request.adUnitId,
              request.adSize.toString(),
              session.request.adFormat.requestInfo,
              new Wrapper<>(context),
              new AdLoadCallback(this, listenerHolder),
              (RemoteCallbacks) listenerHolder.listener);
    } catch (RemoteException e) {
      throw new WrappedException(e);
    }
  }
}
