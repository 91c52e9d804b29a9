package app.ads2;

import android.os.IInterface;

/**
 * The listener a mediation adapter loads an ad for (AdLoaderService.loadAdAsync, loadNativeAd). It declares no calls.
 */
public interface AdLoadCallback extends IInterface {
}
