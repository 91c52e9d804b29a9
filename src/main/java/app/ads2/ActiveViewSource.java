/*
 * Turns a session state into the active-view JSON payload. serialize copies four request fields
 * and three state values into a single unit object. When a visibility event is present, it also
 * adds that event's screen, window and box data. The unit is then wrapped as the only entry of a
 * "units" array.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The video active-view serializer: the ad's request data plus the last visibility look, as JSON. */
public class ActiveViewSource implements JsonSerializer {
  public final AdRequestParams adRequestParams2;
  public final Context context2;

  public ActiveViewSource(Context context2, AdRequestParams adRequestParams2) {
    this.context2 = context2;
    this.adRequestParams2 = adRequestParams2;
  }

  @Override
  public JSONObject serialize(SessionState2 state) throws JSONException {
    JSONObject unit = new JSONObject()
        .put("afmaVersion", adRequestParams2.version)
        .put("adUnitId", adRequestParams2.adUnitId)
        .put("requestId", adRequestParams2.requestId)
        .put("activeViewJSON", adRequestParams2.json)
        .put("isVisible", state.enabled)
        .put("isStopped", state.closed)
        .put("timestamp", state.timestampMillis);
    // When keyData is null, the screen, window, density and box keys are left out of the unit
    // entirely.
    VisibilityEvent event = state.keyData;
    if (event != null) {
      unit.put("isScreenOn", event.screenOn)
          .put("isAttachedToWindow", event.attached)
          .put("windowVisibility", event.windowVisibility)
          .put("screenDensity", event.density)
          .put("adBox", box(event.visibleRect))
          .put("globalVisibleBox", box(event.globalRect))
          .put("localVisibleBox", box(event.localRect));
    }
    return new JSONObject().put("units", new JSONArray().put(unit));
  }

  private static JSONObject box(Rect rect) throws JSONException {
    // org.json's put removes a key whose value is null, so a missing rect leaves its box key out
    // of the unit instead of writing null.
    if (rect == null) {
      return null;
    }
    return new JSONObject().put("top", rect.top).put("bottom", rect.bottom).put("left", rect.left)
        .put("right", rect.right);
  }
}
