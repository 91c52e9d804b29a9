/*
 * When run, passes its two stored ints to the owner's frame listener.
 */
package app.ads2;

public final class IntPairNotifier implements Runnable {
  public final AdMediaPlayerView owner;
  public final int firstValue;
  public final int secondValue;

  public IntPairNotifier(AdMediaPlayerView adMediaPlayerView, int i, int i2) {
    this.owner = adMediaPlayerView;
    this.firstValue = i;
    this.secondValue = i2;
  }

  @Override
  public final void run() {
    // The listener is read at run time, not at construction, and kept in a local so the null check
    // and the call see one value; with no listener the run does nothing.
    Listener listener = owner.frameListener;
    if (listener != null) {
      listener.onChanged(firstValue, secondValue);
    }
  }
}
