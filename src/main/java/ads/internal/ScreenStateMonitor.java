/*
 * Either registers broadcast receivers directly with the system or keeps them in a map and fans
 * out screen-on, screen-off and user-present broadcasts from one receiver of its own. register
 * installs that receiver once and reads a flag that decides which route registerFilter and
 * unregister take. ScreenStateReceiver hands each broadcast to dispatchIntent, which calls every
 * stored receiver whose filter has the intent's action.
 */
package ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.AdsConfig;
import app.ads2.FlagKeys;
import app.ads2.FlagValue;

public final class ScreenStateMonitor {

  /**
   * Keys are held weakly, so a receiver that nothing else references drops out without being
   * unregistered.
   */
  @GuardedBy("this") public final Map<BroadcastReceiver, IntentFilter> receiverFilters =
      new WeakHashMap<BroadcastReceiver, IntentFilter>();
  @GuardedBy("this") public final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
  public boolean initialized = false;
  public Context appContext;
  public boolean screenEventsEnabled;

  /**
   * Runs only once; later calls return early, even with a different context.
   */
  public final synchronized void register(Context ctx) {
    if (initialized) {
      return;
    }
    appContext = ctx.getApplicationContext();
    if (appContext == null) {
      appContext = ctx;
    }
    FlagKeys.initialize(appContext);
    FlagValue<Boolean> flag = FlagKeys.screenEventsFlag;
    // Read once here. Before register runs, the flag is false, so registerFilter and unregister go
    // straight to the system.
    screenEventsEnabled = AdsConfig.INSTANCE.settings.get(flag).booleanValue();
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    appContext.registerReceiver(screenReceiver, filter);
    initialized = true;
  }

  /**
   * Must follow the same route as registerFilter. This holds as long as the flag did not change
   * between the two calls.
   */
  public final synchronized void unregister(Context ctx, BroadcastReceiver receiver) {
    if (screenEventsEnabled) {
      receiverFilters.remove(receiver);
    } else {
      ctx.unregisterReceiver(receiver);
    }
  }

  public final synchronized void registerFilter(
      Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
    if (screenEventsEnabled) {
      receiverFilters.put(receiver, filter);
    } else {
      ctx.registerReceiver(receiver, filter);
    }
  }

  public final synchronized void dispatchIntent(Context ctx, Intent intent) {
    // Matches are collected first because the lock is reentrant: a receiver that registers or
    // unregisters during onReceive would otherwise change the map while it is being iterated.
    List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receiverFilters.entrySet()) {
      IntentFilter filter = entry.getValue();
      if (filter.hasAction(intent.getAction())) {
        receivers.add(entry.getKey());
      }
    }
    int size = receivers.size();
    for (int i = 0; i < size; i++) {
      BroadcastReceiver receiver = receivers.get(i);
      receiver.onReceive(ctx, intent);
    }
  }
}
