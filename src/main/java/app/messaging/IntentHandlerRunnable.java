/*
 * Handles one broadcast intent through a BaseMultiWindowHelper. If the intent carries an Intent
 * extra under "wrapped_intent", the handler processes that inner intent; otherwise the handler's
 * fallback gets the outer intent. For an ordered broadcast, the returned code becomes the
 * broadcast's result code. The pending result is finished in a finally block, so the broadcast
 * completes even when a handler throws.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class IntentHandlerRunnable implements Runnable {

    public final BaseMultiWindowHelper handler;
    public final Intent intent;
    public final Context context;
    public final boolean ordered;
    public final BroadcastReceiver.PendingResult pendingResult;

    public IntentHandlerRunnable(BaseMultiWindowHelper handler, Intent intent, Context context,
                          boolean ordered, BroadcastReceiver.PendingResult pendingResult) {
        this.handler = handler;
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {

        BaseMultiWindowHelper handler = this.handler;
        Intent intent = this.intent;
        Context context = this.context;
        boolean ordered = this.ordered;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;

        if (handler == null) {
            throw null;
        }

        try {

            Intent wrapped = null;
            // An absent extra, or one that is not an Intent, leaves wrapped null, which selects
            // the fallback path.
            Parcelable parcelable = intent.getParcelableExtra("wrapped_intent");
            if (parcelable instanceof Intent) {
                wrapped = (Intent) parcelable;
            }
            int result;
            if (wrapped != null) {
                result = handler.handleIntent(context, wrapped);
            } else {
                result = handler.handleFallback(context, intent);
            }
            if (ordered) {

                // Result codes only apply to ordered broadcasts, so unordered ones skip this step.
                pendingResult.setResultCode(result);

            }

        } finally {

            pendingResult.finish();

        }

    }

}
