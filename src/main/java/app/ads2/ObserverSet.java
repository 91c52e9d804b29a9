package app.ads2;

import java.util.Set;

/** A {@link Listener2} that passes each error on to all of its registered listeners. */
public final class ObserverSet extends ListenerRegistry<Listener2> implements Listener2 {

  public ObserverSet(Set<Binding<Listener2>> listeners) {
    super(listeners);
  }

  @Override
  public void onEvent(AdError2 error) {
    // Each call wraps the error in a new ErrorNotification before passing it to every listener.
    notifyListeners(new ErrorNotification(error));
  }
}
