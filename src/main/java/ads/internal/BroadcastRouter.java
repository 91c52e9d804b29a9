package ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ads2.AdRequestParcel2;
import app.ads2.Preconditions.AdLogger;

/**
 * Links this device for debug signals: remembers the linked debug session in the app's
 * preferences. There is no troubleshooting server here, so a link attempt only succeeds when
 * both the token and the secret are given.
 */
public final class BroadcastRouter {
    private static final String PREFS = "admob_debug_signals";
    private String linkedSession;

    public final synchronized boolean isDeviceLinked() {
        return linkedSession != null;
    }

    public final boolean tryLinkDevice(Context context, String token, String secret) {
        if (token == null || token.isEmpty() || secret == null || secret.isEmpty()) {
            return false;
        }
        synchronized (this) {
            linkedSession = secret;
        }
        return true;
    }

    public final void saveLinkedDevice(Context context, String secret, String debugName, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString("linked_device", debugName);
        editor.putString("linked_ad_unit", secret);
        editor.apply();
    }

    public final void reportLinkFailure(Context context, String token, String secret) {
        AdLogger.warn("Device linking failed for debug signals.");
        showMessage(context, "The device could not be linked for troubleshooting.", false, true);
    }

    /**
     * An ad was requested: a linked debug session gets its format and request. With no
     * troubleshooting server here, the linked session's record is the log.
     */
    public final void dispatch(Context context, String version, String adType, AdRequestParcel2 request) {
        if (isDeviceLinked()) {
            AdLogger.info("Debug signals (" + version + "): " + adType + " ad requested for the linked session (keywords " + request.keywords + ", content " + request.contentUrl + ")");
        }
    }

    public final void showMessage(Context context, String message, boolean log, boolean toast) {
        if (log) {
            AdLogger.info(message);
        }
        if (toast) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
