package app.ads2;

import app.log.AdLog;

public final class JsSessionCloser implements ReleaseCallback {

    /**
     * The resource must implement both IJsonAdListener and CallbackListener, or a cast throws.
     */
    @Override
    public final void release(Object resource) {
        IJsonAdListener resolve = (IJsonAdListener) resource;
        AdLog.logInfo("Ending javascript session.");
        ((CallbackListener) resolve).notifyReady();
    }
}
