package app.ads2;

import android.os.IInterface;

/**
 * A listener an ad loader builder is handed (IAdService.setCallback). It declares no calls.
 */
public interface Callback extends IInterface {
}
