/*
 * Release callback that logs the end of a javascript session and then signals readiness on the
 * released resource, which must also be a CallbackListener.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class JsSessionCloser implements ReleaseCallback {

    @Override
    public final void release(Object resource) {
        IJsonAdListener resolve = (IJsonAdListener) resource;
        AdLogger.info("Ending javascript session.");
        ((CallbackListener) resolve).notifyReady();
    }
}
