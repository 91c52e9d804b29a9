/*
 * Forwards every received broadcast to an ActiveViewMonitor as notifyPosition(3), the same call
 * NativeAdController makes right after attaching an ad view.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AdReceiver extends BroadcastReceiver {
    public final ActiveViewMonitor listener;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.listener.notifyPosition(3);
    }

    public AdReceiver(ActiveViewMonitor listener) {
        this.listener = listener;
    }
}
