/*
 * Receives app-install-ad-loaded callbacks over Binder. asInterface returns the in-process
 * listener when queryLocalInterface finds one and otherwise wraps the binder in a proxy.
 * dispatchTransaction decodes transaction code 1 into onAppInstallAdLoaded.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub class providing cross-process binder interface for an app install ad loaded listener.
 */
public abstract class AppInstallAdLoadedStub extends BinderStub
    implements AppInstallAdLoadedListener {

  public AppInstallAdLoadedStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
  }

  public static AppInstallAdLoadedListener asInterface(IBinder binder) {
    // A null binder yields a null listener.
    if (binder == null) {
      return null;
    }

    IInterface iInterface =
        binder.queryLocalInterface(
            "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");

    if (iInterface instanceof AppInstallAdLoadedListener) {
      return (AppInstallAdLoadedListener) iInterface;
    }

    return new AppInstallAdLoadedProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {

    switch (code) {
      case 1:
        // The ad arrives as a strong binder: null passes null to the callback, a same-process
        // object is used directly, and any other binder is wrapped in NativeAdContentProxy.
        IBinder adBinder = data.readStrongBinder();
        NativeAdContent nativeAd;
        if (adBinder == null) {
          nativeAd = null;
        } else {
          IInterface localInterface =
              adBinder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
          nativeAd =
              localInterface instanceof NativeAdContent
                  ? (NativeAdContent) localInterface
                  : new NativeAdContentProxy(adBinder);
        }
        onAppInstallAdLoaded(nativeAd);
        reply.writeNoException();
        break;

      default:
        // Returning false tells the Binder base class that this code was not handled.
        return false;
    }

    return true;
  }
}
