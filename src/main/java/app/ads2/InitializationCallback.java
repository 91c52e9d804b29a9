package app.ads2;

import android.os.IInterface;

/**
 * Told when a mediation adapter has initialized (AdLoaderService.initializeAdapter). It declares no calls.
 */
public interface InitializationCallback extends IInterface {
}
