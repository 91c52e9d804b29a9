package app.runtime;

import android.content.Context;

import app.ads2.SdkVersionInfo;
import app.ads2.Preconditions.AdLogger;

/**
 * Fetches the app's ads settings from the ads server. Stand-in: there is no ads server here, so
 * nothing is fetched; the completion callback runs at once, as after a failed fetch.
 */
public final class RemoteLogger {

    public final void sendRequest(Context context, SdkVersionInfo versionInfo, boolean force, Object cachedSettings,
            String appId, String adUnitId, Runnable onComplete) {
        AdLogger.debug("App settings are not fetched: no ads server.");
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
