package app.ads2;

import android.view.MotionEvent;

import org.json.JSONObject;

/**
 * Listener interface for touch events.
 */
public interface TouchListener2 {
    /**
     * Receives a touch event.
     */
    void onTouch(MotionEvent event);

    void cancel();

    /**
     * @return The JSON representation of this listener.
     */
    JSONObject toJson();
}
