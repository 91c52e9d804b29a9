/*
 * Bridges callbacks to a listener holder. Setting a listener records it on the owning RtbAdapter
 * and signals a switch, while text and data callbacks are forwarded to the holder's listener.
 */
package app.ads2;

import android.os.RemoteException;

/** Stores the ad listener on the owner and forwards callbacks to the holder's listener. */
public final class CallbackAdapter extends CallbackBase {
  public final RtbAdapter owner;
  public ListenerHolder<AdLoaderService,ForwardingCallback> dispatcher;

  public CallbackAdapter(RtbAdapter adapter, ListenerHolder dispatcher, SettingsSource adUnitId) {
    owner = adapter;
    this.dispatcher = dispatcher;
  }

  @Override
  public void setListener(INativeAd listener) throws RemoteException {
    owner.adListener = listener;
    dispatcher.listener.onSwitched();
  }

  @Override
  public void onText(String message) throws RemoteException {
    // Text messages are always forwarded with a fixed code of 0.
    dispatcher.listener.notifyMessage(0, message);
  }

  @Override
  public void onData(AdError2 parcel) throws RemoteException {
    dispatcher.listener.notifyItem(parcel);
  }
}
