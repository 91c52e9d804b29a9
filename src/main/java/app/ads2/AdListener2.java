package app.ads2;

import android.os.IInterface;

/**
 * A listener an ad loader builder is handed (IAdService.addAdListener). It declares no calls.
 */
public interface AdListener2 extends IInterface {
}
