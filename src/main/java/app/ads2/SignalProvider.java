package app.ads2;

import android.content.Context;
import android.view.MotionEvent;

/** Produces the signals an ad request and a touch carry, as futures. */
public interface SignalProvider {
    ExecutableFuture<String> getAdSignals(Context context);

    ExecutableFuture<String> getTouchSignals(Context context, MotionEvent down, MotionEvent up);
}
