/*
 * Hands each received entry the stored Callbacks2 so the entry applies itself to it.
 */
package app.ads2;

public final class ForwardingListener implements Listener3 {
  public final Callbacks2 Listener;

  public ForwardingListener(Callbacks2 listener) {
    Listener = listener;
  }

  @Override
  public final void onEvent(Callbacks.Entry entry) {
    entry.apply(Listener);
  }
}
