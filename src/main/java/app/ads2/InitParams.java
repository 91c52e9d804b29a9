package app.ads2;

import android.os.IInterface;

/**
 * The click listener for custom template ads, handed with a SessionComponent to IAdService.initialize. It declares no calls.
 */
public interface InitParams extends IInterface {
}
