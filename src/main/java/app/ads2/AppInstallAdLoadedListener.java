/*
 * A binder interface called with a loaded NativeAdContent; its call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppInstallAdLoadedListener extends IInterface {

  void onAppInstallAdLoaded(NativeAdContent arg0) throws RemoteException;
}
