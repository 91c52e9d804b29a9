package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a native ad has loaded (IOnUnifiedNativeAdLoadedListener).
 */
public interface UnifiedAdLoadedListener extends IInterface {
    void onAdLoaded(ServiceContext nativeAd) throws RemoteException;
}
