/*
 * Error listener that logs the failed URL together with the error text.
 */
package ads.internal;

import app.ads2.ErrorListener;
import app.ads2.RequestError;
import app.ads2.Preconditions.AdLogger;

public final class UrlErrorListener implements ErrorListener {

    public final String url;
    public final TypedCallback callback;

    public UrlErrorListener(String url, TypedCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onError(RequestError error) {
        String msg = url + "\n" + error.toString();
        AdLogger.error("Failed to load URL: " + msg);
        // Completing with null lets anything waiting on the future resume and see that no body was
        // loaded.
        callback.deliver(null);
    }
}
