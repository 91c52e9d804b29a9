/*
 * Signal provider that produces no signals: both methods ignore their Context and MotionEvent
 * arguments and return FutureUtils.immediateFuture(null), so callers get a future built from null
 * instead of a signal string.
 */
package app.ads2;

import android.content.Context;
import android.view.MotionEvent;

import app.ads2.Preconditions;

public final class EmptySignalProvider implements SignalProvider {
    @Override // app.ads2.SignalProvider
    public final ExecutableFuture<String> getAdSignals(Context context) {
        ExecutableFuture<String> immediateFuture;
        immediateFuture = FutureUtils.immediateFuture(null);
        return immediateFuture;
    }

    @Override // app.ads2.SignalProvider
    public final ExecutableFuture<String> getTouchSignals(Context context, MotionEvent motionEvent, MotionEvent motionEvent2) {
        ExecutableFuture<String> immediateFuture;
        immediateFuture = FutureUtils.immediateFuture(null);
        return immediateFuture;
    }
}
