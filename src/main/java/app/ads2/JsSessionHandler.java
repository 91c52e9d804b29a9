/*
 * Release callback that takes a PlaybackEngine, logs a debug message and hands the engine's
 * current state to the loader's session receiver.
 */
package app.ads2;

import parcel.ParcelHelper;

public final class JsSessionHandler implements ReleaseCallback {

    public final JavascriptEngineLoader engineLoader;

    @Override
    public final void release(Object obj) {
        // The argument must be a PlaybackEngine; any other type throws ClassCastException.
        PlaybackEngine playbackEngine = (PlaybackEngine) obj;
        Preconditions.AdLogger.debug("Getting a new session for JS Engine.");
        LoaderBase loader = this.engineLoader;
        EngineState state = playbackEngine.getState();
        loader.sessionReceiver.receive(state);
    }

    public JsSessionHandler(JavascriptEngineLoader engineLoader) {
        this.engineLoader = engineLoader;
    }
}
