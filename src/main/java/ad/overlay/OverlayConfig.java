package ad.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

/**
 * Launches what an overlay parcel names outside the app: its intent, or an intent built from its
 * URL, mime type and package. Tells the leave listener when the user is sent away.
 */
public final class OverlayConfig {

    /** False when there is nothing to launch or no activity takes it. */
    public static boolean startOverlay(Context context, OverlayParcel launchInfo, OverlayDismissListener leaveListener) {
        if (launchInfo == null) {
            AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        Intent intent = launchInfo.intent;
        if (intent == null) {
            if (TextUtils.isEmpty(launchInfo.dataUrl)) {
                AdLogger.warn("Open GMSG did not contain a URL.");
                return false;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(launchInfo.dataUrl);
            if (TextUtils.isEmpty(launchInfo.mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, launchInfo.mimeType);
            }
            if (!TextUtils.isEmpty(launchInfo.packageName)) {
                intent.setPackage(launchInfo.packageName);
            }
        }
        try {
            AdLogger.debug("Launching an intent: " + intent.toURI());
            ServiceLocator.INSTANCE.urlNavigatorFactory.startActivity(context, intent);
            if (leaveListener != null) {
                leaveListener.onDismiss();
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AdLogger.warn(e.getMessage());
            return false;
        }
    }
}
