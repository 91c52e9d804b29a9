/*
 * Rate-limits SurfaceTexture frame notifications by posting the callback to a shared handler only
 * for the first frame or for a frame whose timestamp is at least a configured interval away from
 * the last forwarded one.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import ads.internal.AdUtil;

import java.util.concurrent.TimeUnit;

@TargetApi(14)
public final class FrameThrottler {
    public boolean firstFrame = true;
    public long lastTimestamp;
    /**
     * Read once per instance from a millisecond settings flag and converted to nanoseconds to
     * match SurfaceTexture timestamps; 50 ms becomes 50,000,000 ns.
     */
    public final long minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(AdsConfig.INSTANCE.settings.get(FlagKeys.frameIntervalFlag).longValue());

    public final void onFrameAvailable(SurfaceTexture surface, Listener callback) {
        // Without a callback the frame is ignored and the timing state is left untouched.
        if (callback == null) {
            return;
        }
        long timestamp = surface.getTimestamp();
        // Math.abs also lets through a frame whose timestamp jumps backwards by at least the
        // interval; a dropped frame does not move lastTimestamp.
        if (this.firstFrame || Math.abs(timestamp - this.lastTimestamp) >= this.minIntervalNanos) {
            this.firstFrame = false;
            this.lastTimestamp = timestamp;
            AdUtil.handler.post(new CallRunner(callback));
        }
    }
}
