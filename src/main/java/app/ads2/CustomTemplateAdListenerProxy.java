/*
 * Forwards a loaded template ad to the remote listener as a single one-way transaction, with the
 * ad written as a binder interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IOnCustomTemplateAdLoadedListener: one transaction under the stub's code. */
public final class CustomTemplateAdListenerProxy extends RemoteInterfaceProxy implements SessionComponent {
  public CustomTemplateAdListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
  }

  @Override
  public final void onTemplateAdLoaded(ConditionContext templateAd) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, templateAd);
    // One-way, so the call returns without waiting for the listener to handle the ad.
    transactOneway(1, data);
  }
}
