package ad.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.ads2.Preconditions.AdLogger;

/**
 * Opens an ad overlay: launch targets go straight out (OverlayConfig); anything else starts the
 * ads overlay activity with the parcel in its intent. This build declares no overlay activity
 * (ads load no fill), so such a start is logged and dropped.
 */
public final class OverlayAnalytics {

    public static final String OVERLAY_ACTIVITY = "com.google.android.gms.ads.AdActivity";

    public static void launch(Context context, AdOverlayInfoParcel info, boolean allowNewTask) {
        if (info.type == 4 && info.callbacks == null) {
            if (info.clickListener != null) {
                info.clickListener.dismiss();
            }
            OverlayConfig.startOverlay(context, info.launchInfo, info.leaveListener);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, OVERLAY_ACTIVITY);
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", info.versionInfo != null);
        if (!allowNewTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AdOverlayInfoParcel.putInto(intent, info);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLogger.warn("No ad overlay activity is declared; the overlay is not shown.");
        }
    }
}
