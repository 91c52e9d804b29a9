/*
 * Adds a way to surface a resolvable availability error to the user as a notification.
 */
package app.model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Play services availability with resolution: an error that has one is shown as a notification
 * that starts it.
 */
public class ClientMode extends PlayServicesAvailability {
    public static final ClientMode DEFAULT = new ClientMode();
    public static final int NOTIFICATION_ID = 39789;

    public void launchResolution(Context context, int errorCode, PendingIntent resolution) {
        // An error without a resolution shows nothing.
        if (resolution == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means a newer error replaces the earlier notification. Auto-cancel removes it
        // once it is tapped.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, "gms_resolution")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText("Google Play services error " + errorCode)
                .setContentIntent(resolution)
                .setAutoCancel(true)
                .build());
    }
}
