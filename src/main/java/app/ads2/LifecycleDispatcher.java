/*
 * Fans each overlay lifecycle callback out to the listeners held by ListenerRegistry, handing
 * notifyListeners an action for that callback. All five callbacks are synchronized on this
 * dispatcher, so one notification round finishes before another starts on a different thread.
 */
package app.ads2;

import java.util.Set;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayCloseReason;

/** Dispatches overlay callbacks to the registered listeners. */
public final class LifecycleDispatcher extends ListenerRegistry<OverlayCallbacks>
                                            implements OverlayCallbacks {

  public LifecycleDispatcher(Set<Binding<OverlayCallbacks>> listeners) {
    super(listeners);
  }

  /**
   * @see OverlayCallbacks#onOverlayShown()
   */
  @Override
  public synchronized void onOverlayShown() {
    notifyListeners(OverlayCallbacks::onOverlayShown);
  }

  /**
   * @see OverlayCallbacks#onOverlayHidden()
   */
  @Override
  public synchronized void onOverlayHidden() {
    notifyListeners(OverlayCallbacks::onOverlayHidden);
  }

  /**
   * @see OverlayCallbacks#onCloseRequested(OverlayCloseReason)
   */
  @Override
  public synchronized void onCloseRequested(final OverlayCloseReason reason) {
    // CloseRequestedCallback carries the reason into the action that is applied to each listener,
    // because this callback takes an argument that a bare method reference would not supply.
    notifyListeners(new CloseRequestedCallback(reason));
  }

  /**
   * @see OverlayCallbacks#onPause()
   */
  @Override
  public synchronized void onPause() {
    notifyListeners(OverlayCallbacks::onPause);
  }

  /**
   * @see OverlayCallbacks#onResume()
   */
  @Override
  public synchronized void onResume() {
    notifyListeners(OverlayCallbacks::onResume);
  }
}
