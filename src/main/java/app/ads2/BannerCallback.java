package app.ads2;

import android.os.IInterface;

/**
 * A listener of an ad service (AdServiceInterface2.onBanner). It declares no calls.
 */
public interface BannerCallback extends IInterface {
}
