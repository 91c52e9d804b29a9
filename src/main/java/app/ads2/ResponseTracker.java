/*
 * Writes HTTP request lines and response statuses with their headers to AdLogger at debug level,
 * with the tag in front of each line. Every method checks isEnabled first, so nothing is built or
 * logged while debug logging is off.
 */
package app.ads2;

import android.util.Log;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.ads2.Preconditions.AdLogger;

/** Traces the HTTP requests of the ad web views to the debug log, when debug logging is on. */
public final class ResponseTracker {
    public final String tag;

    public ResponseTracker(String tag) {
        // A null tag becomes an empty string, so the prefix never prints as "null".
        this.tag = tag == null ? "" : tag;
    }

    public static boolean isEnabled() {
        return AdLogger.isLoggable(Log.DEBUG);
    }

    /**
     * Only the method and URL are logged; the request body is ignored.
     */
    public final void onRequest(HttpURLConnection connection, byte[] body) {
        if (isEnabled()) {
            AdLogger.debug(tag + "Http Request: " + connection.getRequestMethod() + " " + connection.getURL());
        }
    }

    public final void onResponse(HttpURLConnection connection, int status) {
        if (isEnabled()) {
            AdLogger.debug(tag + "Http Response: " + status + " " + connection.getURL());
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection can report the status line under a null key; that entry is
                // skipped here.
                if (header.getKey() != null) {
                    AdLogger.debug(tag + "  " + header.getKey() + ": " + header.getValue());
                }
            }
        }
    }
}
