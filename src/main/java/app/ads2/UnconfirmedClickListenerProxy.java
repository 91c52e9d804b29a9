/*
 * Client-side binder proxy for the unconfirmed click listener that sends each callback as a
 * one-way transaction, so the caller does not wait for the remote side.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickListenerProxy extends RemoteInterfaceProxy implements UnconfirmedClickListener {
public UnconfirmedClickListenerProxy(IBinder binder) {
super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
}

@Override
public final void onClickCancelled() throws RemoteException {
// Code 2 sends the request parcel with no extra arguments; code 1 below appends the url.
this.transactOneway(2, this.obtainRequestParcel());
}

@Override
public final void onClickReceived(String url) throws RemoteException {
Parcel obtainRequestParcel = this.obtainRequestParcel();
obtainRequestParcel.writeString(url);
this.transactOneway(1, obtainRequestParcel);
}
}
