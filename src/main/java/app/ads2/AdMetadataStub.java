/*
 * Binder stub for an ad-metadata listener. An incoming transaction with code 1 calls onStop, which
 * forwards to the held BaseComponent's onInitialize. asInterface turns a binder into an
 * IOnTerminated.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.analytics.BaseComponent;

public final class AdMetadataStub
  extends BinderStub
  implements IOnTerminated
{
  public final BaseComponent listener;
  
  public AdMetadataStub(BaseComponent paramBaseComponent)
  {
    super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    listener = paramBaseComponent;
  }
  
  public static IOnTerminated asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    // A same-process binder returns its local object here; any other binder gets wrapped in a
    // proxy.
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    if ((localIInterface instanceof IOnTerminated)) {
      return (IOnTerminated)localIInterface;
    }
    return new AdMetadataListenerProxy2(paramIBinder);
  }
  
  @Override
  public final boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Code 1 is the only one handled; returning false reports that the code was not recognized.
    if (paramInt1 == 1)
    {
      onStop();
      paramParcel2.writeNoException();
      return true;
    }
    return false;
  }
  
  @Override
  public final void onStop()
  {
    BaseComponent localBaseComponent = listener;
    // With a null listener the call does nothing.
    if (localBaseComponent != null) {
      localBaseComponent.onInitialize();
    }
  }
}
