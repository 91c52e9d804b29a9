/*
 * Passes every broadcast it receives to its ScreenStateMonitor's dispatchIntent, so one system
 * registration can feed many receivers.
 */
package ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {

  public final ScreenStateMonitor monitor;

  @Override
  public final void onReceive(Context context, Intent intent) {
    monitor.dispatchIntent(context, intent);
  }

  public ScreenStateReceiver(ScreenStateMonitor monitor) {
    super();
    this.monitor = monitor;
  }
}
