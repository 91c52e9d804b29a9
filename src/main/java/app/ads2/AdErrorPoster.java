/*
 * Runnable that, when run, reports an invalid ad unit ID error, with no further details, to the
 * owning handler's listener.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AdErrorPoster implements Runnable {

    public final AdErrorHandler owner;

    public AdErrorPoster(AdErrorHandler owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        this.owner.listener.onError(AdLogger.createError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
