/*
 * Lifecycle callbacks for create, start and stop, each given the Context.
 */
package app.ads2;

import android.content.Context;

public interface LifecycleCallbacks {
  void onCreate(Context context);

  void onStart(Context context);

  void onStop(Context context);
}
