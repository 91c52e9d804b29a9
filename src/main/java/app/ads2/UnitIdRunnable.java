/*
 * Runnable that reports an INVALID_AD_UNIT_ID error, with no further details, to the listener held
 * by the given error handler. The listener is read when the runnable runs, not when it is
 * constructed.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class UnitIdRunnable implements Runnable {
    public final AdErrorHandler unitIdHandler;

    public UnitIdRunnable(AdErrorHandler unitIdHandler) {
        this.unitIdHandler = unitIdHandler;
    }

    @Override
    public final void run() {
        this.unitIdHandler.listener.onError(AdLogger.createError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
