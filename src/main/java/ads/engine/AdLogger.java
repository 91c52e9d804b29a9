package ads.engine;

import org.json.JSONObject;

import java.util.Map;

import app.ads2.IJsonAdListener;
import app.ads2.Preconditions;

/**
 * How a JavaScript engine hands messages to the ads script: an event with its data goes to the
 * page's AFMA_ReceiveMessage; a function call is evaluated as name(json).
 */
public final class AdLogger {
    private AdLogger() {
    }

    /** Delivers an event to the page's message receiver (the data is JSON text). */
    public static void dispatchEvent(IJsonAdListener engine, String event, String data) {
        StringBuilder script = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('");
        script.append(event).append("',").append(data).append(");");
        String js = script.toString();
        Preconditions.AdLogger.debug("Dispatching AFMA event: " + js);
        engine.onMessage(js);
    }

    /** Delivers an event whose data is a map of strings. */
    public static void dispatchEventMap(IJsonAdListener engine, String event, Map<String, ?> data) {
        try {
            engine.onInfo(event, new JSONObject(data));
        } catch (RuntimeException e) {
            Preconditions.AdLogger.warn("Could not convert parameters to JSON.");
        }
    }

    /** Delivers an event whose data is JSON. */
    public static void dispatchJsonEvent(IJsonAdListener engine, String event, JSONObject data) {
        engine.dispatchEvent(event, data == null ? "{}" : data.toString());
    }

    /** Calls a script function with a JSON argument. */
    public static void dispatchJsonMessage(IJsonAdListener engine, String function, JSONObject argument) {
        engine.onMessage(function + "(" + (argument == null ? "{}" : argument.toString()) + ");");
    }

}
