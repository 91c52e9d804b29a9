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
}
