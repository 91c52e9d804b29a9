package app.ads2;

/** A class that allows threads to wait for a signal. */
public final class SignalLatch {
  public boolean signaled;

  /**
   * Sends the signal and wakes all waiting threads. Returns true on success, false if a signal
   * had already been sent.
   */
  public synchronized boolean signal() {
    if (signaled) {
      return false;
    }
    signaled = true;
    this.notifyAll();
    return true;
  }

  /** Returns true if a signal had been sent and resets the flag to non-signaled. */
  public synchronized boolean consume() {
    boolean rtVal = signaled;
    signaled = false;
    return rtVal;
  }

  /** Blocks until a signal is received. */
  public synchronized void await() throws InterruptedException {
    // The loop guards against spurious wakeups. A consume between notifyAll and wake-up sends the
    // waiter back to waiting.
    while (!signaled) {
      wait();
    }
  }
}
