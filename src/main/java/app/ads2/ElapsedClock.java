/*
 * Keeps a time value that can be paused, set and advanced at a scaled rate. While running, the
 * current time is the accumulated value plus the SystemClock.elapsedRealtime span since startTime,
 * converted or scaled by playbackRate. When stopped, it is just the accumulated value. Changing
 * the rate first folds the running span into accumulatedTime and restarts startTime, so the new
 * rate applies only from that moment.
 */
package app.ads2;

import android.os.SystemClock;

public final class ElapsedClock implements ClockState {
    public long startTime;
    public long accumulatedTime;
    public boolean running;
    public ScaleFactor playbackRate = ScaleFactor.DEFAULT;

    public ElapsedClock() {
    }

    @Override
    public final long getCurrentTime() {
        long time = this.accumulatedTime;
        if (!this.running) {
            return time;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        // At normal speed the elapsed time is converted directly, otherwise it is scaled by the rate.
        return time + (this.playbackRate.primary == 1.0f ? Uuids.elapsedOf(elapsedRealtime) : elapsedRealtime * this.playbackRate.primaryPerMille);
    }

    @Override
    public final ScaleFactor getPlaybackRate() {
        return this.playbackRate;
    }

    @Override
    public final ScaleFactor setPlaybackRate(ScaleFactor scaleFactor) {
        if (this.running) {
            long currentTime = getCurrentTime();
            this.accumulatedTime = currentTime;
            if (this.running) {
                this.startTime = SystemClock.elapsedRealtime();
            }
        }
        this.playbackRate = scaleFactor;
        return scaleFactor;
    }

    public final void setElapsedTime(long elapsedTime) {
        this.accumulatedTime = elapsedTime;
        if (this.running) {
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Takes over the other clock's current time and rate but keeps this clock's running state.
     */
    public final void copyFrom(ClockState clockState) {
        setElapsedTime(clockState.getCurrentTime());
        this.playbackRate = clockState.getPlaybackRate();
    }
}
