/*
 * Callback taking a context and an intent, the same shape as a broadcast receiver's onReceive.
 */
package app.analytics2;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver
{
    void onReceive(Context context, Intent intent);
}
