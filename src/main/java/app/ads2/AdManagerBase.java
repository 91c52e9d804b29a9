/*
 * Abstract contract for an ad manager's nine control calls, all implemented by subclasses. Only
 * destroy, getAdLoaderHelper, resume and sendRequest declare RemoteException, so the other five
 * cannot pass that checked exception to callers.
 */
package app.ads2;

import android.os.RemoteException;

public abstract class AdManagerBase {

  public abstract void destroy() throws RemoteException;

  public abstract ObjectWrapper getAdLoaderHelper(String arg0) throws RemoteException;

  public abstract void pause(ObjectWrapper arg0);

  public abstract void resume(ObjectWrapper arg0) throws RemoteException;

  public abstract void sendRequest(String arg0, ObjectWrapper arg1) throws RemoteException;

  public abstract void setAppEventListener(MediaContentInterface arg0);

  public abstract void setDimensions(ObjectWrapper arg0, int arg1);

  public abstract void setManualImpressionsEnabled(ObjectWrapper arg0);

  public abstract void showInterstitial(ObjectWrapper arg0);
}
