/*
 * BroadcastReceiver that ignores the context and intent and calls onBroadcast on its listener for
 * every broadcast it receives.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverDelegate extends BroadcastReceiver {
  public final BroadcastListener listener;

  public ReceiverDelegate(BroadcastListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    this.listener.onBroadcast();
  }
}
