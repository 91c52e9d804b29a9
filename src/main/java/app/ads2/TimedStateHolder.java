package app.ads2;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds a state value; state 3 falls back to 1 once a configured time has passed since it was set.
 */
public final class TimedStateHolder {
  public final Preconditions.ErrorSource clock;
  public final Object lock = new Object();
  @GuardedBy("lock")
  public volatile int state = 1;

  public volatile long lastChangeTime = 0;

  public TimedStateHolder(Preconditions.ErrorSource clock) {
    this.clock = clock;
  }

  /**
   * State 3 falls back to 1 once lastChangeTime plus TIMEOUT is reached; e.g. set at 1000 with
   * timeout 500, it reads 1 from 1500 on.
   */
  public final void refreshState() {
    final long now = clock.currentTimeMillis();
    synchronized (lock) {
      if (state == 3 &&
          (lastChangeTime
              + AdsConfig.INSTANCE.settings.get(FlagKeys.TIMEOUT)) <=
          now) {
        state = 1;
      }
    }
  }

  /**
   * Checks if the state is 3.
   */
  public final boolean isFinished() {
    synchronized (lock) {
      refreshState();
      return state == 3;
    }
  }

  /**
   * Checks if the state is 2.
   */
  public final boolean isPending() {
    synchronized (lock) {
      refreshState();
      return state == 2;
    }
  }

  /**
   * Sets the state if it is equal to the specified old state.
   */
  public final void setState(int oldState, int newState) {
    // Expiry runs before the compare, so a timed-out 3 counts as 1 here.
    refreshState();
    final long now = clock.currentTimeMillis();
    synchronized (lock) {
      if (state != oldState) {
        return;
      }
      state = newState;
      // Only entering state 3 restarts the timer.
      if (state == 3) {
        lastChangeTime = now;
      }
    }
  }


}
