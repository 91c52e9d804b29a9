/*
 * Gives a session a view of an AdWebViewImpl engine. Subscribe, unsubscribe, event dispatch and
 * the four message forms each forward their arguments unchanged to the same engine method, so the
 * engine alone holds subscriptions and page state. notifyReady does not call the engine.
 */
package app.ads2;

import org.json.JSONObject;

import java.util.Map;

/**
 * A session's view of a JavaScript engine: passes messages and subscriptions through to the
 * engine; ending the session (notifyReady) leaves the engine to its pool.
 */
public final class WebViewEngineStatus implements CallbackListener {
    public final AdWebViewImpl engine;

    public WebViewEngineStatus(AdWebViewImpl engine) {
        this.engine = engine;
    }

    @Override
    public final void notifyReady() {
        // Ending the session only logs; nothing is unsubscribed or released here, so the engine
        // keeps whatever listeners were added through this session.
        Preconditions.AdLogger.debug("JavaScript session ended.");
    }

    @Override
    public final void subscribe(String event, ParameterizedListener<? super IJsonAdListener> listener) {
        engine.subscribe(event, listener);
    }

    @Override
    public final void unsubscribe(String event, ParameterizedListener<? super IJsonAdListener> listener) {
        engine.unsubscribe(event, listener);
    }

    @Override
    public final void dispatchEvent(String event, String data) {
        engine.dispatchEvent(event, data);
    }

    @Override
    public final void onWarning(String event, Map<String, ?> params) {
        engine.onWarning(event, params);
    }

    @Override
    public final void onInfo(String event, JSONObject data) {
        engine.onInfo(event, data);
    }

    @Override
    public final void onMessage(String script) {
        engine.onMessage(script);
    }

    @Override
    public final void onJsonMessage(String function, JSONObject argument) {
        engine.onJsonMessage(function, argument);
    }
}
