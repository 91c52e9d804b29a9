/*
 * Extends IJsonAdListener with lifecycle control, state access, a listener setter and callbacks
 * for event, info and warning strings.
 */
package app.ads2;

public interface PlaybackEngine extends IJsonAdListener {
    void destroy();

    CallbackListener getState();

    boolean isActive();

    void onEvent(String event);

    void onInfo(String info);

    void onWarning(String warning);

    void setListener(RequestBundle listener);
}
