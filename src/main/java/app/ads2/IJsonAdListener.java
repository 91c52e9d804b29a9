package app.ads2;

/**
 * Listener that can subscribe and unsubscribe per event name, and also receives JSON messages.
 */
public interface IJsonAdListener extends EventEmitter, JsonCallback {

    void subscribe(String event, ParameterizedListener<? super IJsonAdListener> listener);

    void unsubscribe(String event, ParameterizedListener<? super IJsonAdListener> listener);

    /** Delivers an event with JSON data to the engine's script. */
    void dispatchEvent(String event, String data);
}
