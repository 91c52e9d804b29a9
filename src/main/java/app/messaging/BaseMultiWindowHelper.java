package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A cloud-messaging broadcast receiver: each broadcast is handled off the main thread by
 * IntentHandlerRunnable, and the returned code is the ordered broadcast's result.
 */
public abstract class BaseMultiWindowHelper extends BroadcastReceiver {
    public final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onReceive(Context context, Intent intent) {
        executor.execute(new IntentHandlerRunnable(this, intent, context, isOrderedBroadcast(), goAsync()));
    }

    /**
     * Handles the intent wrapped in the broadcast's "wrapped_intent" extra.
     */
    public abstract int handleIntent(Context context, Intent intent);

    /**
     * Handles a broadcast that wraps no intent.
     */
    public abstract int handleFallback(Context context, Intent intent);
}
