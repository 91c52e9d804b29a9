/*
 * Replays one touch action at the given coordinates into the web view helper, logging any
 * exception under error code 2022 instead of letting it escape.
 */
package app.ads2;

import android.view.MotionEvent;

/**
 * Task that sends a Motion Event.
 */
public final class MotionEventDispatchTask implements Runnable {
  public final int action;
  public final int x;
  public final int y;

  public MotionEventDispatchTask(int action, int x, int y) {
    this.action = action;
    this.x = x;
    this.y = y;
  }

  @Override
  public void run() {
    try {
      // Down time, event time and meta state are all 0, so only action, x and y vary.
      SignalServices.webViewHelper.dispatchMotionEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    } catch (Exception e) {
      SignalServices.errorLogger.logError(2022, -1L, e);
    }
  }
}
