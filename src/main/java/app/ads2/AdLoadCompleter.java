/*
 * Settles a load future with null on success or with a ConfigWrapper exception on failure. The
 * finished flag is set by failWithMessage and failWith. Once it is set, later failWithMessage and
 * failWithCode calls report nothing.
 */
package app.ads2;

public final class AdLoadCompleter {
    public final ListenerHolder callback;
    public final ListenableSettableFuture completer;
    /**
     * When true, failWithMessage and failWithCode return without touching the future.
     */
    public boolean finished;

    public AdLoadCompleter(ErrorMessages error, ListenerHolder callback, ListenableSettableFuture completer) {
        this.callback = callback;
        this.completer = completer;
        this.finished = false;
    }

    public final synchronized void complete() {
        this.completer.set(null);
    }

    public final void failWithCode(int code) {
        if (!this.finished) {
            reportFailure(
                    new AdError2(
                            code, ErrorMessages.messageFor(this.callback.listenerId, code), "undefined", null, null));
        }
    }

    public final synchronized void failWithMessage(int code, String message) {
        if (!this.finished) {
            this.finished = true;
            // A null message is replaced by the text ErrorMessages gives for this listener's id
            // and the code.
            if (message == null) {
                message = ErrorMessages.messageFor(this.callback.listenerId, code);
            }
            reportFailure(new AdError2(code, message, "undefined", null, null));
        }
    }

    public final synchronized void failWith(AdError2 error) {
        this.finished = true;
        reportFailure(error);
    }

    public final void reportFailure(AdError2 error) {
        // Every failure is reported as INTERNAL_ERROR, or as NO_FILL while the no-fill flag is on.
        // The original error is kept inside the wrapper either way.
        AdErrorCode errorCode = AdErrorCode.INTERNAL_ERROR;
        Flag<Boolean> noFillFlag = FlagKeys.noFillFlag;
        if (AdsConfig.INSTANCE.settings.get(noFillFlag).booleanValue()) {
            errorCode = AdErrorCode.NO_FILL;
        }
        this.completer.setException(new ConfigWrapper(errorCode, error));
    }
}
