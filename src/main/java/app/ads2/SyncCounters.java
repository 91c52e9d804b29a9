/*
 * Holds four values, an int state and three long millisecond values (timeout, interval and
 * deadline). Each value is read and written under its own lock, so threads see whole, current
 * values and never torn longs.
 */
package app.ads2;

public final class SyncCounters {
    public int state = 0;
    public long timeoutMillis = 0;
    public long intervalMillis = 0;
    public long deadlineMillis = 0;
    public final Object stateLock = new Object();
    public final Object timeLock = new Object();
    public final Object intervalLock = new Object();
    public final Object deadlineLock = new Object();

    public SyncCounters() {
    }

    /**
     * Each call is a single read or write; a caller that reads a value and then sets it has no
     * atomicity across the two calls.
     */
    public final int getState() {
        int i;
        synchronized (this.stateLock) {
            i = this.state;
        }
        return i;
    }

    public final void setState(int i) {
        synchronized (this.stateLock) {
            this.state = i;
        }
    }

    public final void setTimeoutMillis(long j) {
        synchronized (this.timeLock) {
            this.timeoutMillis = j;
        }
    }

    /**
     * The interval and deadline accessors also lock this before their field lock. No shown method
     * takes a field lock and then this, so the two locks are always taken in the same order.
     */
    public final synchronized long getIntervalMillis() {
        long j;
        synchronized (this.intervalLock) {
            j = this.intervalMillis;
        }
        return j;
    }

    public final synchronized void setIntervalMillis(long j) {
        synchronized (this.intervalLock) {
            this.intervalMillis = j;
        }
    }

    public final long getTimeoutMillis() {
        long j;
        synchronized (this.timeLock) {
            j = this.timeoutMillis;
        }
        return j;
    }

    public final synchronized void setDeadlineMillis(long j) {
        synchronized (this.deadlineLock) {
            this.deadlineMillis = j;
        }
    }

    public final synchronized long getDeadlineMillis() {
        long j;
        synchronized (this.deadlineLock) {
            j = this.deadlineMillis;
        }
        return j;
    }
}
