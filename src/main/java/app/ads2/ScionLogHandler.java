package app.ads2;

import android.content.Context;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;

/**
 * /logScionEvent: an analytics event the ad logs for the app. Stand-in: the app measurement
 * service that would take it is Play services', so the event only goes to the debug log.
 */
public final class ScionLogHandler implements ParameterizedListener<Object> {
    public final Context context;

    public ScionLogHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onEvent(Object source, Map<String, String> params) {
        AdLogger.debug("Scion event from the ad: " + params.get("eventName"));
    }
}
