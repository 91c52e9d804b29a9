/*
 * Drives the app's messaging service directly under Robolectric, without the messaging server. It
 * builds a data message from a Bundle and passes it to a service created by Robolectric. It then
 * checks the one notification posted: its custom view's title and body texts, and the activity its
 * tap intent opens. Last, it passes a new token and waits until the failed instance-ID request
 * shows in the log. Device.setUp must run first, because the token step needs the FirebaseApp it
 * starts.
 */
package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ralmevia.videoplayermy.start.Device;
import com.ralmevia.videoplayermy.start.Servers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {
    @Test
    public void aMessagePostsANotificationWithItsTitleAndBodyThatOpensTheSplash() throws Exception {
        // With a null folder the storage starts empty; the call also starts FirebaseApp through
        // FirebaseInitProvider, which onNewToken below relies on.
        Device.setUp(null);
        Application app = RuntimeEnvironment.getApplication();
        // The messaging server can't be had: a data message is handed to the service as the platform does.
        Bundle data = new Bundle();
        data.putString("title", "New videos");
        data.putString("body", "Three clips were added");
        // setupService runs the service through create, so onMessageReceived is called on a
        // created service as the platform would.
        MyFirebaseService service = Robolectric.setupService(MyFirebaseService.class);
        service.onMessageReceived(new RemoteMessage(data));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // contentView is a RemoteViews; applying it into a throwaway FrameLayout inflates real
        // views, so the texts can be read by id.
        View content = posted.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("New videos", ((TextView) content.findViewById(R.id.tv_title2)).getText().toString());
        assertEquals("Three clips were added", ((TextView) content.findViewById(R.id.tv_sub2)).getText().toString());
        // The shadow of the PendingIntent hands back the Intent it wraps, whose component names
        // the activity a tap opens.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // A new token: FirebaseApp, started with the app, takes the instance-ID request, which fails with no Play
        // services on the device; the failure is logged.
        service.onNewToken("token");
        // Servers.await idles the main looper every 20 ms until the matching log entry appears,
        // and throws AssertionError after 20 s.
        Servers.await(() -> ShadowLog.getLogsForTag("ContentValues").stream().anyMatch(log -> log.msg.equals("getInstanceId failed")
                && log.throwable.getMessage().equals("MISSING_INSTANCEID_SERVICE")));
    }
}
