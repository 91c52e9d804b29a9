package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import app.runtime.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntervalThrottleTest {

  @Test
  public void serviceLocatorPicksTheNewestApiHelper() {
    // SDK 35: the API 28 helper wins over every older one.
    assertSame(Api28WindowHelper.class, ServiceLocator.INSTANCE.serviceClient.getClass());
  }

  @Test
  public void throttlePassesOncePerInterval() {
    IntervalThrottle throttle = new IntervalThrottle(1000);
    assertTrue(throttle.tryAcquire());
    ShadowSystemClock.advanceBy(999, TimeUnit.MILLISECONDS);
    assertFalse(throttle.tryAcquire());
    ShadowSystemClock.advanceBy(1, TimeUnit.MILLISECONDS);
    assertTrue(throttle.tryAcquire());
    throttle.setIntervalMillis(5000);
    ShadowSystemClock.advanceBy(1000, TimeUnit.MILLISECONDS);
    assertFalse(throttle.tryAcquire());
  }

  @Test
  public void screenMonitorDeliversOnlyMatchingActions() {
    Context context = RuntimeEnvironment.getApplication();
    ScreenStateMonitor monitor = new ScreenStateMonitor();
    monitor.screenEventsEnabled = true;
    List<String> got = new ArrayList<>();
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        got.add(intent.getAction());
      }
    };
    monitor.registerFilter(context, receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    monitor.dispatchIntent(context, new Intent(Intent.ACTION_SCREEN_ON));
    monitor.dispatchIntent(context, new Intent(Intent.ACTION_SCREEN_OFF));
    monitor.unregister(context, receiver);
    monitor.dispatchIntent(context, new Intent(Intent.ACTION_SCREEN_OFF));
    assertEquals(List.of(Intent.ACTION_SCREEN_OFF), got);
  }
}
