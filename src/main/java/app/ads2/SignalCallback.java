/*
 * Forwards the outcome of a signal request to a ResultSink. On success it sends full signals when
 * the full-signals flag is on and the source's minor version reaches the configured minimum;
 * otherwise it sends partial signals without extras. A null result sends nulls in the same shape.
 * A failure is reported as an error message. A RemoteException from the sink is logged, not
 * rethrown.
 */
package app.ads2;

import android.os.RemoteException;

/**
 * A {@link ResultCallback} that reports the signal result, or the failure, to the reporter.
 */
public final class SignalCallback implements ResultCallback {
    public final ServiceImpl signalSource;
    public final ResultSink reporter;

    public SignalCallback(ServiceImpl signalSource, ResultSink reporter) {
        this.signalSource = signalSource;
        this.reporter = reporter;
    }

    @Override
    public final void onSuccess(Object result) {
        SignalParamsReader result2 = (SignalParamsReader) result;

        try {
            if (AdsConfig.INSTANCE.settings.get(FlagKeys.fullSignalsEnabled).booleanValue()
                    && signalSource.config.minor >= AdsConfig.INSTANCE.settings.get(FlagKeys.fullSignalsMinVersion).intValue()) {
                if (result2 == null) {
                    reporter.reportSignals(null, null, null);
                    return;
                }
                reporter.reportSignals(result2.params, result2.stringValue, result2.extras);
                return;
            }
            if (result2 == null) {
                reporter.reportPartialSignals(null, null);
            } else {
                reporter.reportPartialSignals(result2.params, result2.stringValue);
            }
        } catch (RemoteException e) {
            Preconditions.AdLogger.logError("", e);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            ResultSink reporter = this.reporter;
            String str = "Internal error. ";
            String valueOf = String.valueOf(throwable.getMessage());
            // String.valueOf turns a null message into the text null, so a null message gives
            // "Internal error. null" and an empty one gives just the prefix.
            reporter.reportError(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        } catch (RemoteException e) {
            Preconditions.AdLogger.logError("", e);
        }
    }
}
