package app.ads2;

import android.app.Activity;

/**
 * Listener for activity pause and resume events.
 */
public interface ActivityLifecycleListener {

  /**
   * Lets callers ask whether this listener handles the given activity.
   */
  public boolean isActivityHandled(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityPaused(Activity activity);
}
