/*
 * Decides whether a measured duration, in microseconds, puts the object into backoff, and whether
 * a given time has passed the default or extended timeout. updateBackoff sorts the duration
 * against lowerBound and upperBound, and also compares the timer's total with retryThreshold.
 * reset and resetWithTimer clear the threshold and backoff flag, and the second also resets the
 * timer. The setters take milliseconds and store microseconds. The setters and both checks are
 * synchronized, but the reset methods are not.
 */
package app.ads2;

public final class AdaptiveTimeout {

    public long defaultTimeout = 2500000L;

    public long extendedTimeout = 5000000L;

    public long lowerBound = 15000000L;
    public boolean inBackoff;
    public int retryThreshold;
    public final Allocator timer = new Allocator();
    public long upperBound = 30000000L;

    public final void reset() {
        resetState(false);
    }

    public final synchronized void setDefaultTimeout(int millis) {
        // Multiplying by 1000L widens to long before multiplying, so large millisecond counts do
        // not overflow int; the timeouts and bounds are kept in microseconds.
        this.defaultTimeout = millis * 1000L;
    }

    public final void resetState(boolean resetTimer) {
        retryThreshold = 0;
        inBackoff = false;
        if (resetTimer) {
            timer.reset();
        }
    }

    public final synchronized boolean updateBackoff(long moveMicros) {
        boolean z;
        // With the default bounds, 40000000 gives 0 (above the band), 10000000 gives 2 (below it)
        // and 20000000 gives 1 (inside it).
        int check = moveMicros > upperBound ? 0 : moveMicros < lowerBound ? 2 : 1;
        if (timer.getTotal() >= retryThreshold) {
            z = true;
        } else {
            z = false;
        }
        // Below the band always enters backoff and above it always leaves. Inside the band,
        // backoff continues only while the timer total is still under retryThreshold.
        inBackoff = check == 2 || (check == 1 && inBackoff && !z);
        return inBackoff;
    }

    public final synchronized boolean isTimeoutReached(long now, boolean isExtended) {
        long timeoutInterval;
        if (isExtended) {
            timeoutInterval = extendedTimeout;
        } else {
            timeoutInterval = defaultTimeout;
        }
        // A zero or negative timeout counts as already reached, whatever now is.
        return timeoutInterval <= 0 || now >= timeoutInterval;
    }

    public final synchronized void setLowerBound(int millis) {
        this.lowerBound = millis * 1000L;
    }

    public final void resetWithTimer() {
        resetState(true);
    }

    public final synchronized void setExtendedTimeout(int millis) {
        this.extendedTimeout = millis * 1000L;
    }

    public final synchronized void setUpperBound(int millis) {
        // setUpperBound(30000), 30 s, stores 30000000 microseconds.
        this.upperBound = millis * 1000L;
    }
}
