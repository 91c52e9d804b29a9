package app.ads2;

import android.os.IInterface;

/**
 * What the client API makes for native ads (AdLoaderService2.createNativeAd). It declares no calls.
 */
public interface NativeAdInterface extends IInterface {
}
