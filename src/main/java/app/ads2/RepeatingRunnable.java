/*
 * Self-rescheduling poll: restart arms it, each run calls update and posts itself again, and
 * cancel ends the chain.
 */
package app.ads2;

import ads.internal.AdUtil;

// Updates the listener every 250 ms on the main handler until cancelled.
public final class RepeatingRunnable implements Runnable {
    public boolean cancelled = false;
    public SurfaceHolderCallbacks listener;

    public RepeatingRunnable(SurfaceHolderCallbacks listener) {
        this.listener = listener;
    }

    public final void cancel() {
        // The flag stops the next run, but cancel itself still calls update once.
        this.cancelled = true;
        listener.update();
    }

    public final void restart() {
        cancelled = false;
        // Removing pending posts first keeps at most one copy queued, so repeated restarts don't
        // raise the polling rate.
        AdUtil.handler.removeCallbacks(this);
        AdUtil.handler.postDelayed(this, 250);
    }

@Override
  public final void run(){
    if (!this.cancelled) {
      listener.update();
      AdUtil.handler.removeCallbacks(this);
      AdUtil.handler.postDelayed(this, 250);
    }

  }
}
