package app.ads2;

import android.os.Looper;

/** {@link Runnable} which when executed will quit the current {@link Looper}. */
public final class QuitLooperRunnable implements Runnable {

  @Override
  public final void run() {
    // Quits the looper of whichever thread runs this, not the thread that posted it.
    Looper.myLooper().quit();
  }
}
