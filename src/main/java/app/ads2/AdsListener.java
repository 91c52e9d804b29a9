package app.ads2;

import app.ads2.Preconditions.AdLogger;

/**
 * The ads' network debug logging: whether it is on (AdDebugLoggingUpdater sets it from the
 * advertising id's debug-logging mark; InitReceiver's broadcast starts it over, off), and the
 * request's listener that logs the response bodies while it is on.
 */
public final class AdsListener {
    private static volatile boolean loggingEnabled;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isEnabled() {
        return loggingEnabled;
    }

    /** Starts over: logging stays off until the enablement is read again. */
    public static void initialize() {
        loggingEnabled = false;
    }

    /** Logs the body a network request got back, while debug logging is on. */
    public final void onResponse(String body) {
        if (isEnabled()) {
            AdLogger.info("onNetworkResponseBody: " + body);
        }
    }
}
