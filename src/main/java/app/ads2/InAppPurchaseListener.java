package app.ads2;

import android.os.IInterface;

/**
 * The in-app purchase listener of an ad (IInAppPurchaseListener). It declares no calls.
 */
public interface InAppPurchaseListener extends IInterface {
}
