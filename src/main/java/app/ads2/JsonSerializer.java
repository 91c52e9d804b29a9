package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the video's active-view state into the JSON its page gets as AFMA_updateActiveView. */
public interface JsonSerializer {
    JSONObject serialize(SessionState2 state) throws JSONException;
}
