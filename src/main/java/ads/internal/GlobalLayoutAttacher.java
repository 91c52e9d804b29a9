/*
 * Adds a global-layout listener to an activity's decor-view tree observer and later removes it,
 * with an attached flag so that repeated attach or detach calls do nothing. Attaching also
 * registers the listener on the root view through DnsResolver, while detaching removes it only
 * from the decor observer. Detaching needs a non-null activity.
 */
package ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.ads2.DnsResolver;
import app.runtime.ServiceLocator;

public final class GlobalLayoutAttacher {

  public Activity activity;
  public ViewTreeObserver.OnGlobalLayoutListener listener;
  public final View rootView;
  public boolean listening;
  public boolean attached;
  public boolean pending;

  public GlobalLayoutAttacher(Activity activity, View rootView,
      ViewTreeObserver.OnGlobalLayoutListener listener) {
    this.activity = activity;
    this.rootView = rootView;
    this.listener = listener;
  }

  public final void attach() {
    // Once attached, later calls return at once, so the listener is never added twice.
    if (attached) {
      return;
    }

    if (listener != null) {
      if (activity != null) {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
        if (viewTreeObserver != null) {
          viewTreeObserver.addOnGlobalLayoutListener(listener);
        }
      }

      DnsResolver layoutHelper = ServiceLocator.INSTANCE.dnsResolver;
      // The root view registration happens even when no activity or observer was available.
      DnsResolver.register(rootView, listener);
    }

    // The flag is set even with a null listener, so a later attach registers nothing.
    attached = true;
  }

  public final void detach() {
    // Without an activity, detach returns early and leaves the attached flag set.
    if (activity == null) {
      return;
    }

    if (!attached) {
      return;
    }

    if (listener != null) {
      ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
      if (viewTreeObserver != null) {
        DeviceInfoProvider serviceClient = ServiceLocator.INSTANCE.serviceClient;
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
      }
    }

    attached = false;
  }

  /**
   * Follows activity to window to decor view, and returns null as soon as any link is missing.
   */
  public static ViewTreeObserver getViewTreeObserver(Activity activity) {
    if (activity == null) return null;
    Window window = activity.getWindow();
    if (window == null) return null;
    View decor = window.getDecorView();
    if (decor == null) return null;
    return decor.getViewTreeObserver();
  }
}
