package app.ads2;

/** A JavaScript engine's web view: handles the gmsg URLs its script sends; knows the load it waits for. */
public abstract class JsEngineHost {
    /** The engine load waiting for its page, or null. */
    public RequestBundle pendingLoad;

    /** True when the URL was a message for the engine and was handled. */
    public abstract boolean handleUrl(String url);
}
