/*
 * Listener action that passes its fixed boolean to onStateChanged. The observer must be an
 * AppStateListener, otherwise the cast throws ClassCastException.
 */
package app.ads2;

public final class BooleanConsumer implements ThrowingListener {
  public final boolean value;

  public BooleanConsumer(boolean value) {
    this.value = value;
  }

  @Override
  public void invoke(Object observer) {
    ((AppStateListener) observer).onStateChanged(value);
  }
}
