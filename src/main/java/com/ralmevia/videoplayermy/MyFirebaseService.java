/*
 * Turns each incoming Firebase data message into a custom small-layout notification that opens
 * SplashActivity and plays the default notification sound. On API 26 and later it builds the
 * notification with Notification.Builder and registers a channel named after the app-name string.
 * On older versions it uses NotificationCompat without a channel. In both cases the "title" value
 * fills the title view and the icon view is hidden. Each notification is posted under a random id.
 * onNewToken ignores the token it is handed: it asks FirebaseInstanceId for the current instance
 * ID and logs the token from that result.
 */
package com.ralmevia.videoplayermy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import java.util.Random;

import com.google.firebase.iid.InstanceIdResult;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Notification notification;
        // Notification channels exist from API 26, so only this branch builds with a channel id
        // and creates the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            // Request code 0 with the same intent yields the same PendingIntent for every message,
            // and FLAG_IMMUTABLE keeps the intent from being altered by whoever fires it.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

            // The app-name string serves as the channel id for both the builder and the channel
            // created below, so the two match.
            String id = getString(R.string.app_name);


            RemoteViews notificationLayoutSmall = new RemoteViews(getPackageName(), R.layout.notification_small);
            // On this path the subtitle comes from the "body" key, or from "text" when "body" is
            // absent; the older path tries "text" first, then "body".
            notificationLayoutSmall.setTextViewText(R.id.tv_title2, remoteMessage.getData().get("title"));
            String sub = remoteMessage.getData().get("body");
            if (sub == null) sub = remoteMessage.getData().get("text");
            notificationLayoutSmall.setTextViewText(R.id.tv_sub2, sub);
            // The image view in notification_small is hidden, so only the title and subtitle show.
            notificationLayoutSmall.setViewVisibility(R.id.imageView2, View.GONE);


            Notification.Builder builder = new Notification.Builder(getApplicationContext(), getString(R.string.app_name));
            builder.setSmallIcon(R.drawable.logo);
            // Auto-cancel removes the notification once it is tapped, and the color tints it with
            // the app's primary color.
            builder.setContent(notificationLayoutSmall)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notification = builder.build();

            // getRingtone can return null, and that failure or any playback error is caught, so
            // the notification is still posted.
            try {
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // A low-importance channel makes no sound of its own, so the ringtone played above is
            // the only sound.
            NotificationChannel mChannel = new NotificationChannel(
                    String.valueOf(id),
                    "Channel human readable title", NotificationManager.IMPORTANCE_LOW);

            // The channel must exist before notify on API 26 and later, and creating it again with
            // the same id does not add a second channel.
            notificationManager.createNotificationChannel(mChannel);

            Random random = new Random();
            // A random id gives each message its own notification, though two equal draws would
            // make the later one replace the earlier.
            notificationManager.notify(random.nextInt(), notification);

        } else {
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            // Flags 0 leave this PendingIntent mutable, which older versions allow.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            RemoteViews notificationLayoutSmall = new RemoteViews(getPackageName(), R.layout.notification_small);
            notificationLayoutSmall.setTextViewText(R.id.tv_title2, remoteMessage.getData().get("title"));
            String sub = remoteMessage.getData().get("text");
            if (sub == null) sub = remoteMessage.getData().get("body");
            notificationLayoutSmall.setTextViewText(R.id.tv_sub2, sub);
            notificationLayoutSmall.setViewVisibility(R.id.imageView2, View.GONE);

            // NotificationCompat accepts the channel id but has no channel to use below API 26.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.app_name));
            builder.setSmallIcon(R.drawable.logo);
            builder.setContent(notificationLayoutSmall);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            notification = builder.build();

            try {
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


            // Random id so that a new notification does not replace an older one
            Random random = new Random();
            notificationManager.notify(random.nextInt(), notification);
        }

    }
    /**
     * The parameter s is not used; the token is read again from FirebaseInstanceId and handled
     * asynchronously.
     */
    @Override
    public void onNewToken(String s) {
        Task<InstanceIdResult> instanceIdResult = FirebaseInstanceId.getInstance().getInstanceId();
        OnCompleteListener<InstanceIdResult> onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete( Task<InstanceIdResult> task) {
                // A failed lookup only logs a warning and returns without reading a result.
                if (!task.isSuccessful()) {
                    Log.w("ContentValues", "getInstanceId failed", task.getException());
                    return;
                }


                // Get new Instance ID token
                String token = task.getResult().getToken();


                // The token is written to the log at error level under the tag "My Token".
                Log.e("My Token", token);


            }
        };
        Task<InstanceIdResult> baseTask = instanceIdResult;

        // throw null raises a NullPointerException if no task was returned.
        if (baseTask == null) throw null;
        // The listener runs on the main thread once the instance-ID task completes.
        baseTask.addOnCompleteListener(
                TaskExecutors.MAIN_THREAD,
                onCompleteListener);


    }
}
