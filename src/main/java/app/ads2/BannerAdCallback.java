package app.ads2;

import android.os.IInterface;

/**
 * The listener a mediation adapter loads a banner for (AdLoaderService.loadBannerAd). It declares no calls.
 */
public interface BannerAdCallback extends IInterface {
}
