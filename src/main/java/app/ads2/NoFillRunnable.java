package app.ads2;

/**
 * Reports a no-fill error to the callback.
 */
public final class NoFillRunnable implements Runnable {
    public final Callback3 callback;

    @Override
    public final void run() {
        callback.onResult(new AdError3(AdErrorCode.NO_FILL));
    }

    public NoFillRunnable(Callback3 callback) {
        this.callback = callback;
    }
}
