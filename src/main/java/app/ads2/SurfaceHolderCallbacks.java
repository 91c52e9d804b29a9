package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad's video underlay: a layout under the ad web view that plays the ad's video and tells
 * the ad's script what the video does ("onVideoEvent" messages: surface, time updates...).
 */
public final class SurfaceHolderCallbacks extends FrameLayout {
    public final EventEmitter emitter;
    /** Current and total time in milliseconds, as the player last reported them. */
    public long positionMillis;
    public long durationMillis;
    private long lastReported = -1;
    /** The player of the ad's video, while one plays here. */
    public AbstractVideoTextureView player;
    /** Reports the time to the script while the video plays. */
    public final ProgressTask progressTask = new ProgressTask(this);

    public SurfaceHolderCallbacks(Context context, EventEmitter emitter) {
        super(context);
        this.emitter = emitter;
    }

    /** Sends a video event with its name/value pairs to the ad's script. */
    public static void dispatch(SurfaceHolderCallbacks owner, String event, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        owner.emitter.onWarning("onVideoEvent", map);
    }

    /** Tells the script the current time when it moved since the last report. */
    public final void update() {
        if (positionMillis != lastReported && positionMillis > 0) {
            lastReported = positionMillis;
            dispatch(this, "timeupdate", "time", String.valueOf(positionMillis / 1000.0f));
        }
    }

    /** Stops reporting and takes the player out of the underlay. */
    public final void release() {
        progressTask.cancel();
        if (player != null) {
            removeView(player);
            player = null;
        }
    }

    /** Calls update() on the main thread every 250 ms until cancelled. */
    public static final class ProgressTask implements Runnable {
        public final SurfaceHolderCallbacks owner;
        private volatile boolean cancelled;

        public ProgressTask(SurfaceHolderCallbacks owner) {
            this.owner = owner;
        }

        public final void cancel() {
            cancelled = true;
            owner.removeCallbacks(this);
        }

        @Override
        public final void run() {
            if (!cancelled) {
                owner.update();
                owner.postDelayed(this, 250);
            }
        }
    }
}
