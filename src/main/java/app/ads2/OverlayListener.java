package app.ads2;

import android.os.IInterface;

/**
 * A listener an ad loader builder is handed (IAdService.setOverlayListener). It declares no calls.
 */
public interface OverlayListener extends IInterface {
}
